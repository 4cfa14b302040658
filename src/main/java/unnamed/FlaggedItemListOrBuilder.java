package unnamed;

/**
 * Shared view implemented by both the message and its Builder.
 */
public interface FlaggedItemListOrBuilder extends LiteMessageOrBuilder {
}
