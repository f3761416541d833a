/*
 * Starts a CXF JAX-RS endpoint with one resource that greets by query parameter and throws
 * IllegalArgumentException when the name is absent or blank. start wires that resource together
 * with the exception mapper and the Jackson JSON provider, then returns the running server so the
 * caller can stop it.
 */
package info.sysavel.example;

import java.util.List;

import com.fasterxml.jackson.jakarta.rs.json.JacksonJsonProvider;
import info.sysavel.presentation.CxfServiceApi;
import info.sysavel.presentation.IllegalArgumentExceptionMapper;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.QueryParam;
import org.apache.cxf.endpoint.Server;
import org.apache.cxf.jaxrs.JAXRSServerFactoryBean;

/** Example host: one CXF service with the mapper, on Jetty; CXF logs its address. */
public class ExampleServer {

    @Path("/greeting")
    public static class GreetingService implements CxfServiceApi {

        @GET
        public String greet(@QueryParam("name") final String name) {
            // A null name (parameter absent) and a whitespace-only name both take this branch; the
            // exception is left to the mapper registered in start.
            if (name == null || name.isBlank()) {
                throw new IllegalArgumentException("name is required");
            }
            return "Hello, " + name + "!";
        }
    }

    public static Server start(final String address) {
        final JAXRSServerFactoryBean factory = new JAXRSServerFactoryBean();
        factory.setAddress(address);
        factory.setServiceBean(new GreetingService());
        // The mapper is what the test relies on to answer greet's exception with a JSON body and
        // status 400.
        factory.setProviders(List.of(new IllegalArgumentExceptionMapper(), new JacksonJsonProvider()));
        return factory.create();
    }

    public static void main(final String[] args) {
        start("http://localhost:" + (args.length > 0 ? args[0] : "8080") + "/");
    }
}
