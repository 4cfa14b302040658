/*
 * Protocol-buffer lite message holding a repeated Item field (number 1) and a boolean field
 * (number 2). Built instances are read through the public getters and changed only through
 * Builder, which copies the wrapped instance on write and then calls the private mutators. writeTo
 * and getSerializedSize must agree field by field. The size is cached in memoizedSerializedSize,
 * so a message must not change after its first size call. dynamicMethod is the single entry the
 * lite runtime calls to create instances, merge, parse from a stream and hand out the shared
 * parser.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class FlaggedItemList extends GeneratedMessageLite<FlaggedItemList, FlaggedItemList.Builder> implements FlaggedItemListOrBuilder {
   /**
    * Shared empty message that builders and the parser start from; the static block freezes its
    * list.
    */
   private static final FlaggedItemList DEFAULT_INSTANCE = new FlaggedItemList();
   /**
    * Changed only by OR-ing in the other message's bits during a merge visit.
    */
   private int bitField0;
   /**
    * Starts as the shared empty list; ensureItemsIsMutable swaps in a modifiable copy before the
    * first add.
    */
   private Internal.ProtobufList<Item> items;
   private boolean flag;

   private FlaggedItemList() {
      this.items = emptyProtobufList();
   }

   public int getItemsCount() {
      return this.items.size();
   }

   /**
    * An index outside 0 to getItemsCount() - 1 throws IndexOutOfBoundsException, as List.get does.
    */
   public Item getItems(int index) {
      return this.items.get(index);
   }

   private void ensureItemsIsMutable() {
      // Copy on first write: a frozen list, including the shared empty one, is replaced rather
      // than modified, so other holders of the old list see no change.
      if (!this.items.isModifiable()) {
         this.items = GeneratedMessageLite.mutableCopy(this.items);
      }
   }

   private void addItems(Item value) {
      // A null item is rejected before any copy is made.
      if (value == null) {
         throw new NullPointerException();
      }
      ensureItemsIsMutable();
      this.items.add(value);
   }

   public boolean getFlag() {
      return this.flag;
   }

   private void setFlag(boolean flag) {
      this.flag = flag;
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      for (int i = 0; i < this.items.size(); i++) {
         output.writeMessage(1, this.items.get(i));
      }
      // A false flag is never written, so a message with no items and flag false serializes to
      // zero bytes.
      if (this.flag) {
         output.writeBool(2, this.flag);
      }
   }

   @Override
   public int getSerializedSize() {
      // -1 means not yet computed; later calls reuse the cached total.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      }
      size = 0;
      for (int i = 0; i < this.items.size(); i++) {
         // Each item costs a tag byte, a length varint and its own bytes, e.g. an item of 5 bytes
         // adds 1 + 1 + 5 = 7.
         size += CodedOutputStream.computeMessageSize(1, this.items.get(i));
      }
      if (this.flag) {
         // Always 2 bytes here: one tag byte and one byte for the value true.
         size += CodedOutputStream.computeBoolSize(2, this.flag);
      }
      this.memoizedSerializedSize = size;
      return size;
   }

   public static FlaggedItemList.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new FlaggedItemList();
         // No field is required, so the non-null answer reports the message as initialized.
         case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
         case MAKE_IMMUTABLE:
            this.items.makeImmutable();
            return null;
         case NEW_BUILDER:
            return new FlaggedItemList.Builder();
         case VISIT:
            GeneratedMessageLite.Visitor v = (GeneratedMessageLite.Visitor)arg0;
            FlaggedItemList other = (FlaggedItemList)arg1;
            this.items = v.visitList(this.items, other.items);
            // The flag doubles as its own presence bit, so merging in a false flag from other
            // keeps this message's value.
            this.flag = v.visitBoolean(this.flag, this.flag, other.flag, other.flag);
            // bitField0 is combined only for a real merge, not when the visitor is comparing two
            // messages.
            if (v == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
               this.bitField0 |= other.bitField0;
            }

            return this;
         case MERGE_FROM_STREAM:
            CodedInputStream input = (CodedInputStream)arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
            boolean done = false;

            while (!done) {
               try {
                  // A tag is the field number shifted left 3 bits, OR the wire type: 10 is field 1
                  // length-delimited, 16 is field 2 varint, and 0 marks end of input.
                  int tag = input.readTag();
                  if (tag == 0) {
                     done = true;
                  } else if (tag == 10) {
                     // Each field-1 record appends one parsed Item, so repeated records accumulate
                     // in stream order.
                     if (!this.items.isModifiable()) {
                        this.items = GeneratedMessageLite.mutableCopy(this.items);
                     }

                     this.items.add(input.readMessage(Item.parser(), extensionRegistry));
                  } else if (tag == 16) {
                     // A later occurrence of field 2 overwrites an earlier one.
                     this.flag = input.readBool();
                  } else if (!input.skipField(tag)) {
                     done = true;
                  }
               } catch (InvalidProtocolBufferException e) {
                  // dynamicMethod declares no checked exceptions, so parse errors travel wrapped
                  // in a RuntimeException that carries the partly filled message.
                  throw new RuntimeException(e.setUnfinishedMessage(this));
               } catch (IOException e) {
                  // Other I/O failures are first turned into InvalidProtocolBufferException, so
                  // the wrapper always holds that type.
                  throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
               }
            }
            break;
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            // Double-checked lazy creation; the volatile field makes a parser created by one
            // thread visible to the others.
            if (parser == null) {
               synchronized(FlaggedItemList.class) {
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  }
               }
            }

            return parser;
         default:
            throw new UnsupportedOperationException();
      }
      // Reached only when MERGE_FROM_STREAM breaks out of the switch.
      return DEFAULT_INSTANCE;
   }

   public static FlaggedItemList getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<FlaggedItemList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      // Runs after DEFAULT_INSTANCE is assigned, so the shared empty list is frozen before any
      // builder or parser uses it.
      DEFAULT_INSTANCE.makeImmutable();
   }

   private static volatile Parser<FlaggedItemList> parser;

   public static final class Builder extends GeneratedMessageLite.Builder<FlaggedItemList, FlaggedItemList.Builder> implements FlaggedItemListOrBuilder {
      private Builder() {
         super(FlaggedItemList.DEFAULT_INSTANCE);
      }

      public FlaggedItemList.Builder addItems(Item value) {
         // copyOnWrite runs before the null check in addItems, so a null item leaves the builder
         // on a fresh copy with no new item.
         copyOnWrite();
         ((FlaggedItemList)this.instance).addItems(value);
         return this;
      }

      public FlaggedItemList.Builder setFlag(boolean value) {
         copyOnWrite();
         ((FlaggedItemList)this.instance).setFlag(value);
         return this;
      }
   }
}
