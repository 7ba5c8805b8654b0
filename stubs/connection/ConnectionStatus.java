// Stand-in for Firebase Realtime Database's PersistentConnectionImpl.ConnectionState.
package connection;

public enum ConnectionStatus { Disconnected, GettingToken, Connecting, Authenticating, Connected }
