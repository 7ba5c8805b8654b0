/*
 * Marks a launch.Launcher as a result callback without adding members.
 */
package payment.flow;

 public interface ResultCallback extends launch.Launcher {
}
