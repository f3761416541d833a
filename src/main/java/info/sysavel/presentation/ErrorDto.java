/*
 * Bean holding a single error message, with Lombok-generated getter and setter.
 */
package info.sysavel.presentation;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ErrorDto {

    private String message;
}
