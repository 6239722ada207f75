package exchange;

/**
 * Finds the connection for an exchange: {@link #nextResponse} tries the planned routes in turn,
 * {@link #getPool} is the route planner it draws from.
 */
public interface ExchangeSource {

    Response nextResponse();

    ExchangeFinder getPool();
}
