package unnamed;

public abstract class ImageUrls {
    /**
     * The artwork address for this size. Only TMDB addresses (image.tmdb.org/t/p/SIZE/FILE) carry a
     * size, which is replaced; other addresses are returned as they are.
     */
    public static final String sized(String url, ImageSize size) {
        int start = url.indexOf("image.tmdb.org/t/p/");
        if (start < 0) {
            return url;
        }
        start += "image.tmdb.org/t/p/".length();
        int end = url.indexOf('/', start);
        return end < 0 ? url : url.substring(0, start) + size.path + url.substring(end);
    }
}
