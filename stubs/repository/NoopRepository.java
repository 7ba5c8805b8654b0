// Stand-in for Stripe's places client placeholder when Places is missing.
package repository;

public class NoopRepository {
}
