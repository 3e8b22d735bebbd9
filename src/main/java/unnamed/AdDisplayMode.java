/*
 * Three native ad layout variants, told apart by media and size.
 */
package unnamed;

/**
 * Native ad layouts; the order matters, since NativeAdPreloader picks sizes and layouts by ordinal.
 */
public enum AdDisplayMode {
    WITHOUT_MEDIA,
    WITH_MEDIA,
    WITHOUT_MEDIA_SMALL_3A
}
