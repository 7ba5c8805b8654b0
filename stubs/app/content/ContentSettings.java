// Stand-in for Glide's ThumbFetcher.ThumbnailQuery.
package app.content;

public interface ContentSettings {
}
