/*
 * Protocol-buffer lite message with a string name (field 1), a string-to-Item map (field 2) and
 * two Metadata submessages (fields 3 and 4). Each map entry is written and parsed as a nested
 * record of its own through the codec held by EntryHolder. An empty name or a null submessage is
 * left out of the output, and writeTo and getSerializedSize follow the same field order and the
 * same conditions. The Builder sets the name and secondary and puts entries, each after
 * copyOnWrite, while primary is filled only by parsing or merging.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class NamedEntries extends GeneratedMessageLite<NamedEntries, NamedEntries.Builder> implements NamedEntriesOrBuilder {
   private static final NamedEntries DEFAULT_INSTANCE = new NamedEntries();
   private int bitField0;
   /**
    * Never null: starts empty, and setName refuses null.
    */
   private String name_;
   /**
    * Starts as the shared empty map field; internalGetMutableEntries swaps in a mutable copy
    * before any put.
    */
   private MapFieldLite<String, Item> entries_;
   /**
    * Null means absent for both submessages; the getters substitute the empty Metadata default.
    */
   private Metadata primary;
   private Metadata secondary;

   private NamedEntries() {
      this.name_ = "";
      this.entries_ = MapFieldLite.emptyMapField();
   }

   public String getName() {
      return this.name_;
   }

   private void setName(String name) {
      // Null is refused; an empty string is accepted but is not written out.
      if (name == null) {
         throw new NullPointerException();
      }
      this.name_ = name;
   }

   private MapFieldLite<String, Item> internalGetEntries() {
      return this.entries_;
   }

   private MapFieldLite<String, Item> internalGetMutableEntries() {
      // A frozen map, including the shared empty one, is copied instead of being modified in
      // place.
      if (!this.entries_.isMutable()) {
         this.entries_ = this.entries_.mutableCopy();
      }
      return this.entries_;
   }

   public Map<String, Item> getEntriesMap() {
      // Read-only view over the current map, not a copy; puts through it throw
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(internalGetEntries());
   }

   private Map<String, Item> getMutableEntriesMap() {
      // Called by Builder.putEntries after copyOnWrite, so a built message's map is not touched.
      return internalGetMutableEntries();
   }

   public Metadata getPrimary() {
      return this.primary == null ? Metadata.getDefaultInstance() : this.primary;
   }

   public Metadata getSecondary() {
      return this.secondary == null ? Metadata.getDefaultInstance() : this.secondary;
   }

   private void setSecondary(Metadata secondary) {
      // Null is refused; an empty Metadata is accepted and, being non-null, is still written as
      // field 4.
      if (secondary == null) {
         throw new NullPointerException();
      }
      this.secondary = secondary;
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // An empty name is omitted, so the default message writes nothing for field 1.
      if (!this.name_.isEmpty()) {
         output.writeString(1, getName());
      }
      for (Map.Entry<String, Item> entry : internalGetEntries().entrySet()) {
         // Each entry becomes one field-2 record whose body carries the key as field 1 and the
         // value as field 2.
         EntryHolder.entryCodec.serializeTo(output, 2, entry.getKey(), entry.getValue());
      }
      if (this.primary != null) {
         output.writeMessage(3, getPrimary());
      }
      if (this.secondary != null) {
         output.writeMessage(4, getSecondary());
      }
   }

   @Override
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      }
      size = 0;
      if (!this.name_.isEmpty()) {
         size += CodedOutputStream.computeStringSize(1, getName());
      }
      for (Map.Entry<String, Item> entry : internalGetEntries().entrySet()) {
         // Per entry: a tag byte, a length varint, and the key and value records inside.
         size += EntryHolder.entryCodec.computeMessageSize(2, entry.getKey(), entry.getValue());
      }
      if (this.primary != null) {
         // A present but empty Metadata still adds 2 bytes: one tag byte and a zero length.
         size += CodedOutputStream.computeMessageSize(3, getPrimary());
      }
      if (this.secondary != null) {
         size += CodedOutputStream.computeMessageSize(4, getSecondary());
      }
      this.memoizedSerializedSize = size;
      return size;
   }

   public static NamedEntries.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new NamedEntries();
         case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
         case MAKE_IMMUTABLE:
            // Freezes the map; the other fields are references that are replaced as a whole rather
            // than edited.
            this.entries_.makeImmutable();
            return null;
         case NEW_BUILDER:
            return new NamedEntries.Builder();
         case VISIT:
            GeneratedMessageLite.Visitor v = (GeneratedMessageLite.Visitor)arg0;
            NamedEntries other = (NamedEntries)arg1;
            // Presence is taken as non-empty, so merging in an empty name from other keeps this
            // name.
            this.name_ = v.visitString(this.name_.isEmpty() ^ true, this.name_, other.name_.isEmpty() ^ true, other.name_);
            // On a merge, entries from other are put into this map, so an equal key takes other's
            // value.
            this.entries_ = v.visitMap(this.entries_, other.internalGetEntries());
            this.primary = v.visitMessage(this.primary, other.primary);
            this.secondary = v.visitMessage(this.secondary, other.secondary);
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
                  Metadata.Builder subBuilder;
                  // Tags 10, 18, 26 and 34 are fields 1 to 4, all length-delimited; 0 ends the
                  // input.
                  int tag = input.readTag();
                  if (tag == 0) {
                     done = true;
                  } else if (tag == 10) {
                     // A later name in the stream overwrites an earlier one.
                     this.name_ = input.readString();
                  } else if (tag == 18) {
                     // The map is copied only before the first entry lands in a frozen map.
                     if (!this.entries_.isMutable()) {
                        this.entries_ = this.entries_.mutableCopy();
                     }

                     // Parses one entry record and puts it into the map; a key seen again replaces
                     // the earlier value, and a missing key or value takes the codec's default.
                     EntryHolder.entryCodec.parseInto(this.entries_, input, extensionRegistry);
                  } else if (tag == 26) {
                     subBuilder = null;
                     // An existing primary is kept in a builder so the new copy merges onto it
                     // rather than replacing it.
                     if (this.primary != null) {
                        subBuilder = this.primary.toBuilder();
                     }

                     this.primary = input.readMessage(Metadata.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.primary);
                        // Fields set in the later copy win; buildPartial skips the initialization
                        // check.
                        this.primary = (Metadata)subBuilder.buildPartial();
                     }
                  } else if (tag == 34) {
                     subBuilder = null;
                     if (this.secondary != null) {
                        // Same merge-onto-existing handling for secondary.
                        subBuilder = this.secondary.toBuilder();
                     }

                     this.secondary = input.readMessage(Metadata.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.secondary);
                        this.secondary = (Metadata)subBuilder.buildPartial();
                     }
                  } else if (!input.skipField(tag)) {
                     done = true;
                  }
               } catch (InvalidProtocolBufferException e) {
                  // Wrapped because dynamicMethod declares no checked exceptions; the partial
                  // message is attached.
                  throw new RuntimeException(e.setUnfinishedMessage(this));
               } catch (IOException e) {
                  // Other I/O failures become InvalidProtocolBufferException before wrapping.
                  throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
               }
            }
            break;
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            // Double-checked lazy parser creation behind the volatile field.
            if (parser == null) {
               synchronized(NamedEntries.class) {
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

   public static NamedEntries getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<NamedEntries> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      // Freezes the default's map before any builder or parser starts from it.
      DEFAULT_INSTANCE.makeImmutable();
   }

   private static volatile Parser<NamedEntries> parser;

   public static final class Builder extends GeneratedMessageLite.Builder<NamedEntries, NamedEntries.Builder> implements NamedEntriesOrBuilder {
      private Builder() {
         super(NamedEntries.DEFAULT_INSTANCE);
      }

      public NamedEntries.Builder setName(String value) {
         copyOnWrite();
         ((NamedEntries)this.instance).setName(value);
         return this;
      }

      public NamedEntries.Builder putEntries(String key, Item value) {
         // Both null checks run before copyOnWrite, so a refused put leaves the builder untouched.
         if (key == null) {
            throw new NullPointerException();
         }
         if (value == null) {
            throw new NullPointerException();
         }
         copyOnWrite();
         ((NamedEntries)this.instance).getMutableEntriesMap().put(key, value);
         return this;
      }

      public NamedEntries.Builder setSecondary(Metadata value) {
         // Here copyOnWrite runs before the null check, so a null value leaves a fresh copy with
         // secondary unchanged.
         copyOnWrite();
         ((NamedEntries)this.instance).setSecondary(value);
         return this;
      }
   }

   // Entry codec for the string-to-item map field.
   static final class EntryHolder {
      /**
       * As a nested class, EntryHolder is initialized on first use of entryCodec, so the codec and
       * Item's default instance are created only when a map entry is first written, sized or
       * parsed.
       */
      static final MapEntryLite<String, Item> entryCodec = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Item.getDefaultInstance());
   }
}
