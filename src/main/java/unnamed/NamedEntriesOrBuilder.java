/*
 * Declares no members of its own beyond protobuf's MessageLiteOrBuilder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public interface NamedEntriesOrBuilder extends MessageLiteOrBuilder {
}
