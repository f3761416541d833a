/*
 * Maps any IllegalArgumentException this provider receives to a 400 Bad Request response whose
 * body is an ErrorDto carrying the exception's message.
 */
package info.sysavel.presentation;

import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

import static jakarta.ws.rs.core.Response.Status.BAD_REQUEST;

@Provider
public class IllegalArgumentExceptionMapper implements ExceptionMapper<IllegalArgumentException> {

    @Override
    public Response toResponse(final IllegalArgumentException exception) {
        final ErrorDto errorDto = new ErrorDto();
        errorDto.setMessage(exception.getMessage());

        // The content type is set explicitly so the ErrorDto is written as JSON.
        return Response.status(BAD_REQUEST).entity(errorDto).type("application/json").build();
    }
}
