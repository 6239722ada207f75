package exchange;

/**
 * A connection an attempt made (returned by {@link ExchangeSource#nextResponse}).
 */
public class Response {
}
