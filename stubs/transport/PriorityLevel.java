// Stand-in for the datatransport Priority.
package transport;

public enum PriorityLevel { DEFAULT, VERY_LOW, HIGHEST }
