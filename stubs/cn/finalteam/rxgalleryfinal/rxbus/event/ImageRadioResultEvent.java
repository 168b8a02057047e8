package cn.finalteam.rxgalleryfinal.rxbus.event;

/**
 * Stand-in for the image picker's one-image result (the picker is not served).
 */
public class ImageRadioResultEvent extends BaseResultEvent {
}
