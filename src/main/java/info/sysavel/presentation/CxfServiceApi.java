/*
 * An empty interface with no methods, usable as a shared marker type.
 */
package info.sysavel.presentation;

public interface CxfServiceApi {
}
