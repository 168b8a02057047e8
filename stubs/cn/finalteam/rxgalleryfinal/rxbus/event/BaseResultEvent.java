package cn.finalteam.rxgalleryfinal.rxbus.event;

/**
 * Stand-in for the image picker's result event (the picker is not served).
 */
public class BaseResultEvent {
}
