package net.dorriza;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class as the main command of the application.
 * <p>
 * {@code value} is the command's name and is empty by default. {@code helpDisabled}
 * is {@code false} by default.
 * <p>
 * This annotation can only be applied to types and is kept in source only.
 */
@Target(ElementType.TYPE)
@Retention(value = RetentionPolicy.SOURCE)
public @interface MainCommand {

    /**
     * Retention is source only, so runtime reflection never sees this name; only annotation
     * processors can read it during compilation.
     */
    String value() default "";

    boolean helpDisabled() default false;
}
