/*
 * Carries four optional strings as a Wire protobuf message under tags 1 to 4: a student id and
 * nickname plus an assistant id and name. Decoding fills a Builder field by field, and build
 * passes it to the constructor, which turns any value spelled "null" into a real null. Encoding
 * writes the non-null fields in tag order and then any unknown fields kept from decoding. encode
 * and encodedSize must agree byte for byte, and hashCode caches its result in the inherited
 * hashCode field once computed.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import org.jetbrains.annotations.Nullable;

import java.io.IOException;

import okio.ByteString;

public final class DTFastRightUser
    extends Message<DTFastRightUser, DTFastRightUser.Builder>
{
    public static final String DEFAULT_ASSISTANT_ID = "";
    
    public static final String DEFAULT_ASSISTANT_NAME = "";
    
    public static final String DEFAULT_STUDENT_ID = "";
    
    public static final String DEFAULT_STUDENT_NICKNAME = "";
    
    private static final long serialVersionUID = 0L;
    
    public static final ProtoAdapter<DTFastRightUser> ADAPTER = new ProtoAdapter_DTFastRightUser();
    
    /**
     * These tag numbers must match decode, encode and encodedSize, and it is the tags, not the
     * declaration order, that define the wire format.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    @Nullable
    public String assistant_id;
    
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    @Nullable
    public String assistant_name;
    
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    @Nullable
    public String student_id;
    
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    @Nullable
    public String student_nickname;
    
    public DTFastRightUser(Builder builder, ByteString unknownFields)
    {
        // Values are copied from the builder into these fields, so later changes to the builder do
        // not reach this instance.
        super(ADAPTER, unknownFields);
        // a value spelled "null" in any case is stored as a real null
        String str = builder.student_id;
        if ((str != null) && (!"null".equals(str.toLowerCase())))
        {
            str = builder.student_id;
        }
        else
        {
            str = null;
        }
        this.student_id = str;
        str = builder.student_nickname;
        if ((str != null) && (!"null".equals(str.toLowerCase())))
        {
            str = builder.student_nickname;
        }
        else
        {
            str = null;
        }
        this.student_nickname = str;
        str = builder.assistant_id;
        if ((str != null) && (!"null".equals(str.toLowerCase())))
        {
            str = builder.assistant_id;
        }
        else
        {
            str = null;
        }
        this.assistant_id = str;
        str = builder.assistant_name;
        if ((str != null) && (!"null".equals(str.toLowerCase())))
        {
            str = builder.assistant_name;
        }
        else
        {
            str = null;
        }
        this.assistant_name = str;
    }
    
    public boolean equals(Object other)
    {
        // The type check runs before the identity shortcut, and a null argument fails instanceof
        // and returns false.
        if (!(other instanceof DTFastRightUser)) {
            return false;
        }
        if (other == this) {
            return true;
        }
        DTFastRightUser o = (DTFastRightUser)other;
        // Strings are compared with Internal.equals so that two null fields count as equal, and a
        // difference in unknown bytes alone makes two messages unequal.
        if (((!unknownFields().equals(o.unknownFields())) || (!Internal.equals(this.student_id, o.student_id))) || (!Internal.equals(this.student_nickname, o.student_nickname))) {
            return false;
        }
        if ((!Internal.equals(this.assistant_id, o.assistant_id)) || (!Internal.equals(this.assistant_name, o.assistant_name))) {
            return false;
        }
        return true;
    }
    
    public int hashCode()
    {
        int result = this.hashCode;
        // A zero in the cached field means the hash has not been computed yet, so a message whose
        // hash really works out to 0 is rehashed on every call.
        if (result == 0)
        {
            // Each step adds the next field's hash, with null counting as 0, and multiplies by 37.
            // With an unknown-field hash of 1 and all four strings null, the result is 1 × 37^4 =
            // 1874161.
            result = unknownFields().hashCode() * 37;
            String str = this.student_id;
            int i2;
            if (str != null)
            {
                i2 = str.hashCode();
            }
            else
            {
                i2 = 0;
            }
            // i2 and result take turns as the running total, and int overflow simply wraps, as
            // Java int arithmetic does.
            i2 = (result + i2) * 37;
            str = this.student_nickname;
            if (str != null)
            {
                result = str.hashCode();
            }
            else
            {
                result = 0;
            }
            result = (i2 + result) * 37;
            str = this.assistant_id;
            if (str != null)
            {
                i2 = str.hashCode();
            }
            else
            {
                i2 = 0;
            }
            i2 = (result + i2) * 37;
            str = this.assistant_name;
            if (str != null)
            {
                result = str.hashCode();
            }
            else
            {
                result = 0;
            }
            this.hashCode = (i2 + result);
        }
        return this.hashCode;
    }
    
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // Each present field is prefixed with ", ", and null fields are left out entirely.
        if (this.student_id != null)
        {
            builder.append(", student_id=");
            builder.append(this.student_id);
        }
        if (this.student_nickname != null)
        {
            builder.append(", student_nickname=");
            builder.append(this.student_nickname);
        }
        if (this.assistant_id != null)
        {
            builder.append(", assistant_id=");
            builder.append(this.assistant_id);
        }
        if (this.assistant_name != null)
        {
            builder.append(", assistant_name=");
            builder.append(this.assistant_name);
        }
        // replace swaps the leading ", " for the class name and brace. With only student_id set to
        // 7 the result is DTFastRightUser{student_id=7}, and with nothing set it is
        // DTFastRightUser{}.
        return builder.replace(0, 2, "DTFastRightUser{").append('}').toString();
    }
    
    public Builder newBuilder()
    {
        Builder builder = new DTFastRightUser.Builder();
        builder.student_id = this.student_id;
        builder.student_nickname = this.student_nickname;
        builder.assistant_id = this.assistant_id;
        builder.assistant_name = this.assistant_name;
        // Copying the unknown fields too means a round trip through the builder keeps bytes from
        // tags this class does not handle.
        builder.addUnknownFields(unknownFields());
        return builder;
    }
    
    private static final class ProtoAdapter_DTFastRightUser
        extends ProtoAdapter<DTFastRightUser>
    {
        ProtoAdapter_DTFastRightUser()
        {
            super(FieldEncoding.LENGTH_DELIMITED, DTFastRightUser.class);
        }
        
        public DTFastRightUser decode(ProtoReader reader)
            throws IOException
        {
            DTFastRightUser.Builder builder = new DTFastRightUser.Builder();
            long token = reader.beginMessage();
            for (;;)
            {
                int tag = reader.nextTag();
                // -1 marks the end of this message's bytes.
                if (tag == -1) 
                	break;
                // Tags 1 to 4 are read as strings into their builder fields, and if a tag appears
                // twice the later value wins, because each setter overwrites.
                if (tag != 1)
                {
                    if (tag != 2)
                    {
                        if (tag != 3)
                        {
                            if (tag != 4)
                            {
                            	// Any other tag is stored with its wire type so encode can write
                            	// it back unchanged.
                            	FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                                builder.addUnknownField(tag, fieldEncoding, value);
                            }
                            else
                            {
                               builder.assistant_name(ProtoAdapter.STRING.decode(reader));
                            }
                        }
                        else
                        {
                            builder.assistant_id(ProtoAdapter.STRING.decode(reader));
                        }
                    }
                    else
                    {
                        builder.student_nickname(ProtoAdapter.STRING.decode(reader));
                    }
                }
                else
                {
                    builder.student_id(ProtoAdapter.STRING.decode(reader));
                }
            }
            reader.endMessage(token);
            // build runs the constructor, so a decoded string such as NULL or Null comes out as
            // null.
            return builder.build();
        }
        
        public void encode(ProtoWriter writer, DTFastRightUser value)
            throws IOException
        {
            String student_id = value.student_id;
            // Null fields are not written at all, so decoding this output leaves them null in the
            // builder.
            if (student_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, student_id);
            }
            String student_nickname = value.student_nickname;
            if (student_nickname != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, student_nickname);
            }
            String assistant_id = value.assistant_id;
            if (assistant_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, assistant_id);
            }
            String assistant_name = value.assistant_name;
            if (assistant_name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, assistant_name);
            }
            // Unknown fields go last, after the known tags, in the form they were read.
            writer.writeBytes(value.unknownFields());
        }
        
        public int encodedSize(DTFastRightUser value)
        {
            String student_id = value.student_id;
            // n2 starts at 0, so a null assistant_name adds nothing to the total.
            int n2 = 0;
            int n1;
            if (student_id != null) {
                // For example, a student_id of "ab" costs 4 bytes: one key byte for tag 1 with the
                // length-delimited type, one length byte and two bytes of text.
                n1 = ProtoAdapter.STRING.encodedSizeWithTag(1, student_id);
            } else {
                n1 = 0;
            }
            String student_nickname = value.student_nickname;
            int i;
            if (student_nickname != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(2, student_nickname);
            } else {
                i = 0;
            }
            String assistant_id = value.assistant_id;
            int i2;
            if (assistant_id != null) {
                i2 = ProtoAdapter.STRING.encodedSizeWithTag(3, assistant_id);
            } else {
                i2 = 0;
            }
            String assistant_name = value.assistant_name;
            if (assistant_name != null) {
                n2 = ProtoAdapter.STRING.encodedSizeWithTag(4, assistant_name);
            }
            // The sum mirrors encode field for field. A message nested in another is prefixed with
            // this size, so adding a field to one method without the other corrupts that prefix.
            return value.unknownFields().size() + (n1 + i + i2 + n2);
        }
        
        public DTFastRightUser redact(DTFastRightUser value)
        {
            DTFastRightUser.Builder builder = value.newBuilder();
            // Only unknown fields are dropped, and the four strings are kept as they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
    
    /**
     * A mutable staging object whose setters only assign and return this for chaining; the "null"
     * check waits until build runs the constructor.
     */
    public static final class Builder
        extends Message.Builder<DTFastRightUser, DTFastRightUser.Builder>
    {
        public String assistant_id;
        
        public String assistant_name;
        
        public String student_id;
        
        public String student_nickname;
        
        public Builder assistant_id(String assistant_id)
        {
            this.assistant_id = assistant_id;
            return this;
        }
        
        public Builder assistant_name(String assistant_name)
        {
            this.assistant_name = assistant_name;
            return this;
        }
        
        public DTFastRightUser build()
        {
            return new DTFastRightUser(this, super.buildUnknownFields());
        }
        
        public Builder student_id(String student_id)
        {
            this.student_id = student_id;
            return this;
        }
        
        public Builder student_nickname(String student_nickname)
        {
            this.student_nickname = student_nickname;
            return this;
        }
    }
}
