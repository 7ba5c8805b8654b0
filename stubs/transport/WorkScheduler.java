// Stand-in for the datatransport runtime's WorkScheduler (schedules the next upload).
package transport;

public interface WorkScheduler {
}
