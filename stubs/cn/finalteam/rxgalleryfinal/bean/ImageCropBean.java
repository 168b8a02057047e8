package cn.finalteam.rxgalleryfinal.bean;

/**
 * Stand-in for the image picker's chosen picture (the picker is not served): its file path.
 */
public class ImageCropBean {
    private final String originalPath;

    public ImageCropBean(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }
}
