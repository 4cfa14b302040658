/*
 * Protocol-buffer lite message with a string title (field 1), a Metadata submessage (field 4) and
 * a repeated int32 list (field 6). writeTo emits the title, the detail and then the numbers, each
 * number with its own tag, and getSerializedSize counts the same bytes. The size is cached, so the
 * message must not change once it has been sized. Parsing accepts the list either unpacked or
 * packed, merges a repeated detail into the one already read, and keeps the last title seen. The
 * Builder declares no setters.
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
import java.util.List;

public final class TextWithInts extends GeneratedMessageLite<TextWithInts, TextWithInts.Builder> implements TextWithIntsOrBuilder {
   private static final TextWithInts DEFAULT_INSTANCE = new TextWithInts();
   /**
    * Changed only when a merge visit ORs in the other message's bits.
    */
   private int bitField0;
   /**
    * Never null: starts empty and is only replaced by a parsed or merged string.
    */
   private String title_;
   /**
    * Starts as the shared empty int list; parsing copies it before the first add.
    */
   private Internal.IntList numbers;
   /**
    * Null means absent; getDetail then returns the empty default and field 4 is not written.
    */
   private Metadata detail;

   private TextWithInts() {
      this.title_ = "";
      this.numbers = emptyIntList();
   }

   public String getTitle() {
      return this.title_;
   }

   public List<Integer> getNumbersList() {
      return this.numbers;
   }

   public Metadata getDetail() {
      // Never returns null, so an absent detail and an empty one look the same here.
      return this.detail == null ? Metadata.getDefaultInstance() : this.detail;
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Computes and caches the size first; the writes below match the one tag byte per number
      // counted there.
      getSerializedSize();
      // An empty title is omitted.
      if (!this.title_.isEmpty()) {
         output.writeString(1, getTitle());
      }
      if (this.detail != null) {
         output.writeMessage(4, getDetail());
      }
      for (int i = 0; i < this.numbers.size(); i++) {
         // Each number gets its own tag byte (48) instead of a packed run.
         output.writeInt32(6, this.numbers.getInt(i));
      }
   }

   @Override
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      }
      size = 0;
      if (!this.title_.isEmpty()) {
         // Tag byte, length varint and UTF-8 bytes, e.g. "abc" adds 1 + 1 + 3 = 5.
         size += CodedOutputStream.computeStringSize(1, getTitle());
      }
      if (this.detail != null) {
         // A present but empty detail still adds 2 bytes, tag and zero length.
         size += CodedOutputStream.computeMessageSize(4, getDetail());
      }
      int dataSize = 0;
      for (int i = 0; i < this.numbers.size(); i++) {
         // Negative numbers take 10 bytes each as sign-extended varints.
         dataSize += CodedOutputStream.computeInt32SizeNoTag(this.numbers.getInt(i));
      }
      // One tag byte per element: for [7, 200] the values take 1 + 2 bytes and the tags 2, giving
      // 5.
      size += dataSize + getNumbersList().size() * 1;
      this.memoizedSerializedSize = size;
      return size;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new TextWithInts();
         case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
         case MAKE_IMMUTABLE:
            // Freezes the list; title and detail are references replaced as a whole.
            this.numbers.makeImmutable();
            return null;
         case NEW_BUILDER:
            return new TextWithInts.Builder();
         case VISIT:
            GeneratedMessageLite.Visitor v = (GeneratedMessageLite.Visitor)arg0;
            TextWithInts other = (TextWithInts)arg1;
            // Presence is taken as non-empty, so merging in an empty title from other keeps this
            // one.
            this.title_ = v.visitString(this.title_.isEmpty() ^ true, this.title_, other.title_.isEmpty() ^ true, other.title_);
            this.numbers = v.visitIntList(this.numbers, other.numbers);
            this.detail = v.visitMessage(this.detail, other.detail);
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
                  // Tags: 10 is field 1, 34 field 4, 48 field 6 as one varint, 50 field 6 as a
                  // packed run; 0 ends input.
                  int tag = input.readTag();
                  if (tag == 0) {
                     done = true;
                  } else if (tag == 10) {
                     // The last title in the stream wins.
                     this.title_ = input.readString();
                  } else if (tag == 34) {
                     subBuilder = null;
                     // An existing detail is kept in a builder so the new copy merges onto it.
                     if (this.detail != null) {
                        subBuilder = this.detail.toBuilder();
                     }

                     this.detail = input.readMessage(Metadata.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.detail);
                        // Fields set in the later copy win; buildPartial skips the initialization
                        // check.
                        this.detail = (Metadata)subBuilder.buildPartial();
                     }
                  } else if (tag == 48) {
                     if (!this.numbers.isModifiable()) {
                        this.numbers = GeneratedMessageLite.mutableCopy(this.numbers);
                     }

                     // One unpacked element, the form writeTo produces.
                     this.numbers.addInt(input.readInt32());
                  } else if (tag == 50) {
                     // packed encoding
                     int limit = input.pushLimit(input.readRawVarint32());
                     // Reads are bounded by the run's declared length; an empty run causes no
                     // copy.
                     if (!this.numbers.isModifiable() && input.getBytesUntilLimit() > 0) {
                        this.numbers = GeneratedMessageLite.mutableCopy(this.numbers);
                     }

                     // Each readInt32 consumes one varint until the bounded bytes run out.
                     while(input.getBytesUntilLimit() > 0) {
                        this.numbers.addInt(input.readInt32());
                     }

                     // Restores the outer limit so the next field is read normally.
                     input.popLimit(limit);
                  } else if (!input.skipField(tag)) {
                     done = true;
                  }
               } catch (InvalidProtocolBufferException e) {
                  // Wrapped because dynamicMethod declares no checked exceptions; the partial
                  // message is attached.
                  throw new RuntimeException(e.setUnfinishedMessage(this));
               } catch (IOException e) {
                  throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
               }
            }
            break;
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            // Double-checked lazy parser creation behind the volatile field.
            if (parser == null) {
               synchronized(TextWithInts.class) {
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

   public static TextWithInts getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<TextWithInts> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      // Freezes the default's list before it is shared.
      DEFAULT_INSTANCE.makeImmutable();
   }

   private static volatile Parser<TextWithInts> parser;

   /**
    * Has no setters of its own; parsing and merging go through the inherited builder methods.
    */
   public static final class Builder extends GeneratedMessageLite.Builder<TextWithInts, TextWithInts.Builder> implements TextWithIntsOrBuilder {
      private Builder() {
         super(TextWithInts.DEFAULT_INSTANCE);
      }
   }
}
