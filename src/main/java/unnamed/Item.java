/*
 * Implements an empty protobuf-lite message: writeTo emits nothing, the size is always zero, and
 * parsing reads tags and skips each one until the input ends. One frozen default instance serves
 * as the builder prototype and as the seed of a parser made once on first request.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Message with no fields of its own; unknown fields are skipped when parsing.
 */
public final class Item extends GeneratedMessageLite<Item, Item.Builder> {
   private static final Item DEFAULT_INSTANCE = new Item();

   private Item() {
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
   }

   @Override
   public int getSerializedSize() {
      return 0;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new Item();
         // A non-null answer reports the message as initialized; with no required fields there is
         // nothing to check.
         case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
         case MAKE_IMMUTABLE:
            return null;
         case NEW_BUILDER:
            return new Item.Builder();
         case VISIT:
            return this;
         case MERGE_FROM_STREAM:
            CodedInputStream input = (CodedInputStream)arg0;
            boolean done = false;

            while (!done) {
               try {
                  int tag = input.readTag();
                  // readTag gives 0 at the end of input and skipField gives false on an end-group
                  // tag; either stops the loop, and every other tag is dropped.
                  if (tag == 0 || !input.skipField(tag)) {
                     done = true;
                  }
               } catch (InvalidProtocolBufferException e) {
                  // dynamicMethod declares no checked exceptions, so failures leave wrapped in a
                  // RuntimeException that carries this partly read message.
                  throw new RuntimeException(e.setUnfinishedMessage(this));
               } catch (IOException e) {
                  throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
               }
            }
            break;
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            if (parser == null) {
               synchronized(Item.class) {
                  // The second null check under the class lock, together with the volatile field,
                  // keeps concurrent first callers from building two parsers.
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  }
               }
            }

            return parser;
         default:
            throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
   }

   public static Item getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<Item> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      DEFAULT_INSTANCE.makeImmutable();
   }

   private static volatile Parser<Item> parser;

   public static final class Builder extends GeneratedMessageLite.Builder<Item, Item.Builder> {
      private Builder() {
         super(Item.DEFAULT_INSTANCE);
      }
   }
}
