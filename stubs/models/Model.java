// Stand-in for a Stripe form model.
package models;

public class Model {
}
