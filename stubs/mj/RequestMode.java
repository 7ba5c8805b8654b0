// Stands for the library's request mode.
package mj;

public enum RequestMode {
    NoRequest, RequestReuse, RequestNoReuse
}
