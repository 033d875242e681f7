/*
 * Converts BaseResult to and from JSON for Gson, writing data, code and msg under "data", "code"
 * and "msg". Reading ignores that envelope. The whole incoming element is turned into text by
 * getElementData and parsed again into the result's type argument, using a Gson from getDateGson
 * whose Long handling also accepts formatted time text. Any exception while reading is swallowed
 * and replaced by a result with code -999 and a fixed message.
 */
package com.teldezo.common.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BaseEntityAdapter  implements JsonSerializer<BaseResult>,JsonDeserializer<BaseResult> {

    public BaseEntityAdapter() {

    }

    @Override
    public JsonElement serialize(BaseResult src, Type typeOfSrc, JsonSerializationContext context){
        JsonObject result = new JsonObject();
        // With a type argument, the data is encoded to JSON text by a plain Gson and stored as a
        // string, so a list [1,2] is written as "data":"[1,2]".
        if (typeOfSrc instanceof ParameterizedType)
        {
            Type type;

            final ParameterizedType parameterizedType = (ParameterizedType) typeOfSrc;
            if (parameterizedType.getActualTypeArguments().length > 0)
            {
                type = parameterizedType.getActualTypeArguments()[0];
                result.add("data", new JsonPrimitive(new GsonBuilder().create().toJson(src.getData())));


            } else
            {
                // Without a type argument the data is written as its toString text, and null data
                // is written as null.
                result.addProperty("data", src.getData() == null ? null : src.getData().toString());

            }
        } else
        {
            result.addProperty("data", src.getData() == null ? null : src.getData().toString());
        }
        result.addProperty("code", src.getErrorCode());
        result.addProperty("msg", src.getErrorMsg());
        return result;
    }

    //BaseEntity：自定义json数据解析类
    @Override
    public BaseResult deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // On the normal path only data is set and code and msg stay null; a raw BaseResult type or
        // a null element returns this empty result.
        BaseResult entity = new BaseResult<>();
        try {

            if (typeOfT instanceof ParameterizedType)
            {
                ParameterizedType parameterizedType = (ParameterizedType) typeOfT;
                if (json != null)
                {
                    if (parameterizedType.getActualTypeArguments().length > 0)
                    {

                        Type t = parameterizedType.getActualTypeArguments()[0];

                        // The whole element, not a "data" member, is parsed again as the first
                        // type argument, so the target type must match the full response shape.
                        entity.setData(getDateGson().fromJson(getElementData(json),t));
                    } else
                    {
                        entity.setData(getElementData(json));
                    }
                }

            }

        } catch (Exception e){
            entity = new BaseResult<>();
            entity.setData(null);
            entity.setCode(-999);
            entity.setMsg("服务器开小差了，稍后再试");
        }
        return entity;
    }

    /**
     * Objects and arrays become their JSON text; other elements go through getAsString, which
     * throws for JSON null, and that exception reaches the catch in deserialize.
     */
    private String getElementData(JsonElement element)
    {
        if (element != null)
        {
            if (element instanceof JsonObject)
                return element.toString();
            else if(element instanceof JsonArray)
                return element.getAsJsonArray().toString();
            else if(element instanceof JsonElement)
                return element.getAsString();
            return element.toString();
        }

        return null;
    }

    /**
     * Builds a new Gson on each call, in which Long values are read first as numbers and, failing
     * that, as text in the pattern below converted to epoch milliseconds.
     */
    private Gson getDateGson()
    {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss.SSS");
        JsonSerializer<Long> ser = new JsonSerializer<Long>() {
            @Override
            public JsonElement serialize(Long src, Type typeOfSrc,
                                         JsonSerializationContext context) {
                return src == null ? null :new JsonPrimitive(src);
            }
        };
        JsonDeserializer<Long> deser = new JsonDeserializer<Long>() {
            @Override
            public Long deserialize(JsonElement json, Type typeOfT,
                                    JsonDeserializationContext context) throws JsonParseException {
                Long result = null;
                try {
                    result = json.getAsLong();
                }
                catch (Exception e)
                {
                    try {
                        Date date = df.parse(json.getAsString());
                        result = date.getTime();
                    } catch (ParseException e1) {
                        e1.printStackTrace();
                    }
                }
                return result;
            }
        };
        return new GsonBuilder().registerTypeAdapter(Long.class, ser).registerTypeAdapter(Long.class,deser).create();
    }
}
