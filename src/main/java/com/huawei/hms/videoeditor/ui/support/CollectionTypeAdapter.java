/*
 * Reads a JSON value into an ArrayList for a collection field. The list is stored on the target
 * object through setValue or, when there is no target, in the supplied map under the field name.
 * The constructor fixes the element type once from the declared field type. parseField then
 * refines that type per call against the actual owner type, picks an element deserializer, and
 * fills the list from an array, from array text inside a string, or from a single value.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.HashMap;

public final class CollectionTypeAdapter extends FieldDeserializer {
    /**
     * Fast-match token of the cached element deserializer, passed to nextTokenExpect before each
     * element; it is set in the array branch together with elementDeserializer.
     */
    public int elementSize;
    /**
     * Element deserializer cached across calls; null until the first parse that needs one looks it
     * up from the parser config.
     */
    public ObjectDeserializer elementDeserializer;
    public final Type elementType;

    /**
     * The element type is the first type argument of the declared field type, so List<? extends
     * Number> gives Number because a wildcard with one upper bound is replaced by that bound; a
     * raw field type gives Object.
     */
    public CollectionTypeAdapter(Class<?> cls, TypeReference typeReference) {
        super(cls, typeReference);
        Type type = typeReference.fieldType;
        if (type instanceof ParameterizedType) {
            Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (type2 instanceof WildcardType) {
                Type[] upperBounds = ((WildcardType) type2).getUpperBounds();
                if (upperBounds.length == 1) {
                    type2 = upperBounds[0];
                }
            }
            this.elementType = type2;
            return;
        }
        this.elementType = Object.class;
    }

    @Override
    public final int getFastMatchToken() {
        // Token 14 is also the token that sends parseField into its element-by-element array
        // branch.
        return 14;
    }

    @Override
    public final void parseField(JsonParser defaultJSONParser, Object obj, Type type, HashMap hashMap) {
        Class<?> cls;
        JsonLexer jsonReader2 = defaultJSONParser.lexer;
        int i = ((JsonLexerBase) jsonReader2).token;
        TypeReference typeReference = this.fieldInfo;
        // A null token or an empty string yields a null collection
        if (i == 8 || (i == 4 && ((JsonStringReader) jsonReader2).stringValue().length() == 0)) {
            if (obj == null) {
                hashMap.put(typeReference.name, null);
            } else {
                setValue(obj, null);
            }
            ((JsonLexerBase) jsonReader2).nextToken();
            return;
        }
        ArrayList arrayList2 = new ArrayList();
        JsonPath jsonPath = defaultJSONParser.context;
        // Nested deserializers see this field as the current context until restoreContext near the
        // end puts the saved one back.
        defaultJSONParser.setContext(jsonPath, obj, typeReference.name);
        ObjectDeserializer objectDeserializer = this.elementDeserializer;
        Type type2 = this.elementType;
        TypeAdapterProvider typeAdapterProvider = defaultJSONParser.config;
        ObjectDeserializer objectDeserializer2 = objectDeserializer;
        Type type3 = type2;
        // Resolve a type variable in the element type against the actual field type
        if (type instanceof ParameterizedType) {
            // Example: a field declared List<T> in Box<T>, parsed with type Box<String>, finds T
            // at index 0 of Box's type parameters, so String becomes the element type; a
            // deserializer for a changed type is looked up here but not cached.
            if (type2 instanceof TypeVariable) {
                TypeVariable typeVariable = (TypeVariable) type2;
                ParameterizedType parameterizedType = (ParameterizedType) type;
                if (parameterizedType.getRawType() instanceof Class) {
                    cls = (Class) parameterizedType.getRawType();
                } else {
                    cls = null;
                }
                int i2 = -1;
                if (cls != null) {
                    int length = cls.getTypeParameters().length;
                    int i3 = 0;
                    while (true) {
                        if (i3 >= length) {
                            break;
                        } else if (cls.getTypeParameters()[i3].getName().equals(typeVariable.getName())) {
                            i2 = i3;
                            break;
                        } else {
                            i3++;
                        }
                    }
                }
                if (i2 != -1) {
                    Type type4 = parameterizedType.getActualTypeArguments()[i2];
                    if (!type4.equals(type2)) {
                        objectDeserializer2 = typeAdapterProvider.getDeserializer(type4);
                    }
                    type3 = type4;
                }
            } else if (type2 instanceof ParameterizedType) {
                ParameterizedType parameterizedType2 = (ParameterizedType) type2;
                Type[] actualTypeArguments = parameterizedType2.getActualTypeArguments();
                if (actualTypeArguments.length == 1) {
                    Type type5 = actualTypeArguments[0];
                    if (type5 instanceof TypeVariable) {
                        TypeVariable typeVariable2 = (TypeVariable) type5;
                        ParameterizedType parameterizedType3 = (ParameterizedType) type;
                        if (parameterizedType3.getRawType() instanceof Class) {
                            cls = (Class) parameterizedType3.getRawType();
                        } else {
                            cls = null;
                        }
                        int i2 = -1;
                        if (cls != null) {
                            int length2 = cls.getTypeParameters().length;
                            int i4 = 0;
                            while (true) {
                                if (i4 >= length2) {
                                    break;
                                } else if (cls.getTypeParameters()[i4].getName().equals(typeVariable2.getName())) {
                                    i2 = i4;
                                    break;
                                } else {
                                    i4++;
                                }
                            }
                        }
                        if (i2 != -1) {
                            actualTypeArguments[0] = parameterizedType3.getActualTypeArguments()[i2];
                            type3 = ParameterizedTypeFactory.intern(new ResolvedParameterizedType(parameterizedType2.getOwnerType(), parameterizedType2.getRawType(), actualTypeArguments));
                        }
                    }
                }
            }
        } else if (type2 instanceof TypeVariable && type instanceof Class) {
            Class cls2 = (Class) type;
            TypeVariable typeVariable3 = (TypeVariable) type2;
            cls2.getTypeParameters();
            int length3 = cls2.getTypeParameters().length;
            int i5 = 0;
            while (true) {
                if (i5 >= length3) {
                    break;
                }
                TypeVariable typeVariable4 = cls2.getTypeParameters()[i5];
                if (typeVariable4.getName().equals(typeVariable3.getName())) {
                    Type[] bounds = typeVariable4.getBounds();
                    if (bounds.length == 1) {
                        type3 = bounds[0];
                    }
                    break;
                } else {
                    i5++;
                }
            }
        }
        JsonLexer jsonReader3 = defaultJSONParser.lexer;
        JsonLexerBase lexerBase = (JsonLexerBase) jsonReader3;
        int token = lexerBase.token;
        // Token 14 reads elements one by one; a call with no cached deserializer looks one up for
        // the resolved type and caches it together with its fast-match token.
        if (token == 14) {
            if (objectDeserializer2 == null) {
                objectDeserializer2 = typeAdapterProvider.getDeserializer(type3);
                this.elementDeserializer = objectDeserializer2;
                this.elementSize = objectDeserializer2.getFastMatchToken();
            }
            lexerBase.nextTokenExpect(this.elementSize);
            int i6 = 0;
            while (true) {
                // With AllowArbitraryCommas enabled, repeated token 16 before an element are
                // skipped, so empty slots add nothing to the list.
                if (lexerBase.isEnabled(FeatureFlag.AllowArbitraryCommas.mask)) {
                    while (lexerBase.token == 16) {
                        lexerBase.nextToken();
                    }
                }
                // Token 15 ends the loop, after which the lexer expects token 16.
                if (lexerBase.token == 15) {
                    lexerBase.nextTokenExpect(16);
                    break;
                }
                // The running index i6 is passed as the element key, and checkListResolve is
                // called after each add.
                arrayList2.add(objectDeserializer2.deserialize(defaultJSONParser, type3, Integer.valueOf(i6)));
                defaultJSONParser.checkListResolve(arrayList2);
                if (lexerBase.token == 16) {
                    lexerBase.nextTokenExpect(this.elementSize);
                }
                i6++;
            }
        } else if (token == 4 && typeReference.parseStringAsArray) {
            // The array is given as JSON text inside a string value
            String text = ((JsonStringReader) jsonReader3).stringValue();
            // The outer lexer moves past the string before a separate parser reads the text, and
            // parseArray receives null in place of an element type.
            lexerBase.nextToken();
            new JsonParser(text).parseArray(arrayList2, null);
        } else {
            // Any other token, including a string when parseStringAsArray is off, is read as one
            // element at index 0, giving a single-element list; elementSize is not updated here.
            if (objectDeserializer2 == null) {
                objectDeserializer2 = typeAdapterProvider.getDeserializer(type3);
                this.elementDeserializer = objectDeserializer2;
            }
            arrayList2.add(objectDeserializer2.deserialize(defaultJSONParser, type3, Integer.valueOf(0)));
            defaultJSONParser.checkListResolve(arrayList2);
        }
        defaultJSONParser.restoreContext(jsonPath);
        if (obj == null) {
            hashMap.put(typeReference.name, arrayList2);
        } else {
            setValue(obj, arrayList2);
        }
    }
}
