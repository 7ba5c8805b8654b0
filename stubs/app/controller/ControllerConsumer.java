// Stand-in for Firebase's HeartBeatConsumer marker component.
package app.controller;

public interface ControllerConsumer {
}
