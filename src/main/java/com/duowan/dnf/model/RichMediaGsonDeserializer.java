/*
 * Reads JSON values bound to the Double type, turning an empty string into 0 and any other value
 * into its numeric value.
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

class RichMediaGsonDeserializer implements JsonDeserializer {
    static {
        fixHelper.fixfunc(new int[]{8744, 8745, 8746});
    }

    RichMediaGsonCallback owner;

    RichMediaGsonDeserializer(RichMediaGsonCallback callback) {
        this.owner = callback;
    }

    /**
     * A blank but non-empty string such as " " is not empty, so getAsDouble parses it and throws
     * NumberFormatException; the string "3.5" and the number 3.5 both give 3.5.
     */
    @Override
    public Double deserialize(JsonElement json, Type typeOfT,
                                     JsonDeserializationContext context)
            throws JsonParseException {
        // a number sent as an empty string reads as 0
        return json.getAsString().isEmpty() ? 0d : json.getAsDouble();
    }
}
