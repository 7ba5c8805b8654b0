// Stand-in for Glide's FileService as ThumbnailStreamOpener builds its default one (a kind number).
package common;

public final class DefaultService {

    public DefaultService(int kind) {
    }
}
