/*
 * Method annotation kept at run time, carrying one string tag that defaults to empty.
 */
package com.lorrelia.immos.view.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ExtContextMenuItem {

    public String tag() default "";

}
