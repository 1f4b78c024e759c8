package net.dorriza;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method as a param of the main command.
 * <p>
 * The bundle key defaults to an empty string.
 * <p>
 * This annotation can only be applied to methods and is kept in source only.
 *
 * @see MainOption
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.SOURCE)
public @interface MainParam {

    /**
     * The value of which will be used to determine which param will be invoked first.
     *
     * @return the value used for prioritizing this param method.
     */
    int value();
    /**
     * Omitting it leaves an empty key. Like value, it can be read only during compilation, not by
     * runtime reflection.
     */
    String bundleKey() default "";
}
