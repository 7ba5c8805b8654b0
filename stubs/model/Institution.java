// Stand-in for Stripe Financial Connections' FinancialConnectionsInstitution.
package model;

public class Institution {
}
