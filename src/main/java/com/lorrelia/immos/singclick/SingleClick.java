package com.lorrelia.immos.singclick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a click handler whose repeat clicks on the same view are ignored for value() ms.
 * SingleClickAspect reads it at run time from the executed method.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {

    //两次点击的最小间隔（毫秒）
    long value() default XClickUtil.DEFAULT_INTERVAL;
}
