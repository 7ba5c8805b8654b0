// Stand-in for the Kushki SDK's environment choice (KushkiEnvironment): which Kushki servers a
// gateway would talk to. The stand-in talks to none.
package kushki;

public enum KushkiMode {
    TESTING,
    PRODUCTION
}
