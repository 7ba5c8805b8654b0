// Stand-in for the datatransport Encoding (the name of a payload's wire format, e.g. "proto").
package encoding;

public final class PayloadEncoding {

    public final String name;

    public PayloadEncoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PayloadEncoding && ((PayloadEncoding) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
