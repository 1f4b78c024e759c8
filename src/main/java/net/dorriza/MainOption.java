package net.dorriza;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method as an option of the main command.
 * <p>
 * The value of this annotation is the option's name. The mnemonic defaults to a space
 * and the bundle key defaults to an empty string.
 * <p>
 * This annotation can only be applied to methods and is kept in source only.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.SOURCE)
public @interface MainOption {

    /**
     * This has no default, so every use must give the option's name.
     */
    String value();
    /**
     * 0x20 is the space character.
     */
    char mnemonic() default 0x20;
    String bundleKey() default "";
}
