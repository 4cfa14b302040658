/*
 * Protocol-buffer lite message holding only a repeated Item field, number 1. Builder.addItems
 * copies the wrapped instance and appends to it. Parsing appends one Item per length-delimited
 * field-1 record, and writeTo writes the items back in list order. getSerializedSize counts
 * exactly those records and caches the sum, so an empty list serializes to zero bytes.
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

public final class ItemList extends GeneratedMessageLite<ItemList, ItemList.Builder> implements ItemListOrBuilder {
   /**
    * Template for builders and the parser; frozen by the static block.
    */
   private static final ItemList DEFAULT_INSTANCE = new ItemList();
   /**
    * Starts as the shared empty list and is replaced by a modifiable copy before the first add.
    */
   private Internal.ProtobufList<Item> items;

   private ItemList() {
      this.items = emptyProtobufList();
   }

   public int getItemsCount() {
      return this.items.size();
   }

   public Item getItems(int index) {
      // An index outside 0 to getItemsCount() - 1 throws IndexOutOfBoundsException.
      return this.items.get(index);
   }

   private void ensureItemsIsMutable() {
      // A frozen list is never modified in place; a copy takes its place, so other messages
      // holding it are unaffected.
      if (!this.items.isModifiable()) {
         this.items = GeneratedMessageLite.mutableCopy(this.items);
      }
   }

   private void addItems(Item value) {
      // Null items are refused before the list is copied.
      if (value == null) {
         throw new NullPointerException();
      }
      ensureItemsIsMutable();
      this.items.add(value);
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // One tagged, length-prefixed record per item, in list order.
      for (int i = 0; i < this.items.size(); i++) {
         output.writeMessage(1, this.items.get(i));
      }
   }

   @Override
   public int getSerializedSize() {
      // -1 marks an uncomputed size; the first result is cached and reused.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      }
      size = 0;
      for (int i = 0; i < this.items.size(); i++) {
         // E.g. two items of 3 bytes each add (1 + 1 + 3) * 2 = 10.
         size += CodedOutputStream.computeMessageSize(1, this.items.get(i));
      }
      this.memoizedSerializedSize = size;
      return size;
   }

   public static ItemList.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new ItemList();
         // No field is required, so the non-null answer counts as initialized.
         case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
         case MAKE_IMMUTABLE:
            this.items.makeImmutable();
            return null;
         case NEW_BUILDER:
            return new ItemList.Builder();
         case VISIT:
            GeneratedMessageLite.Visitor v = (GeneratedMessageLite.Visitor)arg0;
            ItemList other = (ItemList)arg1;
            // The list is the only field, so nothing else is merged or compared.
            this.items = v.visitList(this.items, other.items);
            return this;
         case MERGE_FROM_STREAM:
            CodedInputStream input = (CodedInputStream)arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
            boolean done = false;

            while (!done) {
               try {
                  // Tag 10 is field 1 length-delimited; tag 0 means the input is exhausted.
                  int tag = input.readTag();
                  if (tag == 0) {
                     done = true;
                  } else if (tag == 10) {
                     // Copies the list only before the first item read into a frozen list.
                     if (!this.items.isModifiable()) {
                        this.items = GeneratedMessageLite.mutableCopy(this.items);
                     }

                     this.items.add(input.readMessage(Item.parser(), extensionRegistry));
                  } else if (!input.skipField(tag)) {
                     done = true;
                  }
               } catch (InvalidProtocolBufferException e) {
                  // Wrapped because dynamicMethod declares no checked exceptions; the partly
                  // parsed message is attached.
                  throw new RuntimeException(e.setUnfinishedMessage(this));
               } catch (IOException e) {
                  // Plain I/O failures are converted so callers always find an
                  // InvalidProtocolBufferException inside.
                  throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
               }
            }
            break;
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            // Double-checked creation of the shared parser behind the volatile field.
            if (parser == null) {
               synchronized(ItemList.class) {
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

   public static ItemList getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<ItemList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      // Freezes the default's list before any builder copies it.
      DEFAULT_INSTANCE.makeImmutable();
   }

   private static volatile Parser<ItemList> parser;

   public static final class Builder extends GeneratedMessageLite.Builder<ItemList, ItemList.Builder> implements ItemListOrBuilder {
      private Builder() {
         super(ItemList.DEFAULT_INSTANCE);
      }

      public ItemList.Builder addItems(Item value) {
         // copyOnWrite runs first, so messages already built from this builder keep their items.
         copyOnWrite();
         ((ItemList)this.instance).addItems(value);
         return this;
      }
   }
}
