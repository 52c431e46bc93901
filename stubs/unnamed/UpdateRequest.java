// Stand-in for the request kind 2 of ActionDispatcher3 applies (target, options, source) under the name the code uses.
package unnamed;

public final class UpdateRequest {
    public Object target;
    public Object options;
    public Object source;
}
