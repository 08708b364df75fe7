// Minified name of kotlinx.serialization.SerialName (an annotation, which Java cannot alias): the serial name of an enum constant.
package ex;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.TYPE, ElementType.METHOD})
public @interface o_2 {
    String value();
}
