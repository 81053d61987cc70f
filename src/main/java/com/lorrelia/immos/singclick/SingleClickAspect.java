package com.lorrelia.immos.singclick;

import android.view.View;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;

import java.lang.reflect.Method;

/**
 * Runs a @SingleClick method only when the click is not a fast repeat on the same view.
 * The classes of the tree already hold this advice woven in by ajc: they take the aspect through
 * aspectOf() and read its assertion switch through the ajc$inlineAccessFieldGet accessor.
 */
@Aspect
public class SingleClickAspect {

    private static final SingleClickAspect ajc$perSingletonInstance = new SingleClickAspect();

    //等同于本类的 $assertionsDisabled
    private static final boolean ASSERTIONS_DISABLED = !SingleClickAspect.class.desiredAssertionStatus();

    public static SingleClickAspect aspectOf() {
        return ajc$perSingletonInstance;
    }

    public static boolean ajc$inlineAccessFieldGet$com_lorrelia_immos_singclick_SingleClickAspect$com_lorrelia_immos_singclick_SingleClickAspect$$assertionsDisabled() {
        return ASSERTIONS_DISABLED;
    }

    /**
     * The clicked view is the first View among the arguments; without one, or without the
     * annotation, the click is dropped. Anything the handler throws is printed, not passed on.
     */
    @Around("execution(@com.lorrelia.immos.singclick.SingleClick * *(..))")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) {
        View view = null;
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        if (view == null) {
            return;
        }
        Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        SingleClick singleClick = method.getAnnotation(SingleClick.class);
        assert singleClick != null;
        if (!XClickUtil.isFastDoubleClick(view, singleClick.value())) {
            try {
                joinPoint.proceed();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }
}
