/*
 * Maps the VideoDownloadRm model onto an eight-column Realm table and moves its data between model
 * objects, JSON and that table. createRealmObjectSchema and initTable define the shape: the four
 * String fields are nullable and the four integer fields are not. validateTable checks an existing
 * file against exactly that shape and returns a VideoDownloadRmColumnInfo, whose column indices
 * insert and insertOrUpdate use to write cells through the native table pointer. Objects also
 * arrive from JSON (createOrUpdateUsingJsonObject, createUsingJsonStream) or by copying
 * (copyOrUpdate, then copy), and createDetachedCopy turns a managed object back into a plain one.
 * The copy, insert and detach methods take a caller-supplied map keyed by source object, so an
 * object handled earlier in the same operation returns its earlier result instead of being written
 * again.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonToken;

import com.ali.fixHelper;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Subclass of the model that also implements RealmObjectProxy, so copyOrUpdate, insert and
 * insertOrUpdate can use instanceof RealmObjectProxy to tell an object that has a proxyState (and
 * may belong to a realm) from a plain model instance.
 */
public class VideoDownloadRmRealmProxy extends com.duowan.dnf.realm.VideoDownloadRm
        implements RealmObjectProxy, VideoDownloadRmRealmProxyInterface {

    static {
        // Static initializers run in textual order, so this call happens before the block further
        // down that runs __clinit__ and fills FIELD_NAMES.
        fixHelper.fixfunc(new int[]{14858, 14859, 14860, 14861, 14862, 14863, 14864, 14865, 14866, 14867, 14868, 14869, 14870, 14871, 14872, 14873, 14874, 14875, 14876, 14877, 14878, 14879});
    }

    /**
     * Set once by __clinit__ to an unmodifiable list of the eight field names, in the same order
     * that initTable adds the columns; getFieldNames returns this same list instance.
     */
    private static java.util.List<java.lang.String> FIELD_NAMES;
    /**
     * Per-instance lookup of column indices, of the same type that validateTable builds and
     * returns.
     */
    private VideoDownloadRmColumnInfo columnInfo;
    /**
     * Gives access to the owning realm and row: copyOrUpdate, insert and insertOrUpdate read
     * getRealm$realm and getRow$realm from it. The constructor requires it to be non-null by the
     * time setConstructionFinished is called.
     */
    private ProxyState<com.duowan.dnf.realm.VideoDownloadRm> proxyState;

    /**
     * Called by the constructor only when proxyState is still null. It has to leave proxyState
     * set, because the constructor dereferences proxyState immediately afterwards.
     */
    private native void injectObjectContext();

    /**
     * Resolves each field name to its column index in one given table, so that writers can address
     * cells by number. It keeps the indices both as named long fields for direct use and as a
     * name-to-index map registered through setIndicesMap.
     */
    static final class VideoDownloadRmColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Filled by the constructor from getValidColumnIndex. insert and insertOrUpdate pass these
         * values directly to the native setters, and validateTable uses them for its nullability
         * checks.
         */
        public long rmidIndex;
        public long nameIndex;
        public long totalSizeIndex;
        public long downloadSizeIndex;
        public long videoUrlIndex;
        public long vStateIndex;
        public long imgUrlIndex;
        public long tidIndex;

        static {
            fixHelper.fixfunc(new int[]{7084, 7085, 7086, 7087, 7088});
        }

        /**
         * Looks up all eight columns in the same order as FIELD_NAMES. If any lookup in
         * getValidColumnIndex throws, the exception leaves the constructor before setIndicesMap
         * runs.
         */
        VideoDownloadRmColumnInfo(java.lang.String path, io.realm.internal.Table table) {
            // The initial capacity of 8 sets a resize threshold of 6 under HashMap's default 0.75
            // load factor, so the seventh of the eight puts below grows the table once.
            final java.util.Map<java.lang.String, Long> indicesMap = new java.util.HashMap<java.lang.String, Long>(8);
            this.rmidIndex = getValidColumnIndex(path, table, "VideoDownloadRm", "rmid");
            indicesMap.put("rmid", this.rmidIndex);
            this.nameIndex = getValidColumnIndex(path, table, "VideoDownloadRm", "name");
            indicesMap.put("name", this.nameIndex);
            this.totalSizeIndex = getValidColumnIndex(path, table, "VideoDownloadRm", "totalSize");
            indicesMap.put("totalSize", this.totalSizeIndex);
            this.downloadSizeIndex = getValidColumnIndex(path, table, "VideoDownloadRm", "downloadSize");
            indicesMap.put("downloadSize", this.downloadSizeIndex);
            this.videoUrlIndex = getValidColumnIndex(path, table, "VideoDownloadRm", "videoUrl");
            indicesMap.put("videoUrl", this.videoUrlIndex);
            this.vStateIndex = getValidColumnIndex(path, table, "VideoDownloadRm", "vState");
            indicesMap.put("vState", this.vStateIndex);
            this.imgUrlIndex = getValidColumnIndex(path, table, "VideoDownloadRm", "imgUrl");
            indicesMap.put("imgUrl", this.imgUrlIndex);
            this.tidIndex = getValidColumnIndex(path, table, "VideoDownloadRm", "tid");
            indicesMap.put("tid", this.tidIndex);
            // Registered only after all eight lookups have succeeded, so a partly filled map is
            // never set.
            setIndicesMap(indicesMap);
        }

        @Override
        public native final void copyColumnInfoFrom(ColumnInfo other);

        /**
         * Covariant override: it returns VideoDownloadRmColumnInfo rather than ColumnInfo, so
         * callers get the specific type without a cast.
         */
        @Override
        public native final VideoDownloadRmColumnInfo clone();
    }

    static {
        // Fills FIELD_NAMES during class initialization, before any static method of this class
        // can read it through getFieldNames.
        __clinit__();
    }

    /**
     * Builds the field-name list. Its order matches the order of the columns in initTable and of
     * the lookups in VideoDownloadRmColumnInfo.
     */
    static void __clinit__() {
        java.util.List<java.lang.String> fieldNames = new java.util.ArrayList<java.lang.String>();
        fieldNames.add("rmid");
        fieldNames.add("name");
        fieldNames.add("totalSize");
        fieldNames.add("downloadSize");
        fieldNames.add("videoUrl");
        fieldNames.add("vState");
        fieldNames.add("imgUrl");
        fieldNames.add("tid");
        // Wrapped as unmodifiable because getFieldNames hands out this shared list to every
        // caller.
        FIELD_NAMES = java.util.Collections.unmodifiableList(fieldNames);
    }

    /**
     * The guard makes injectObjectContext run only when proxyState is not yet set. Either way,
     * setConstructionFinished is then called on proxyState, which throws NullPointerException if
     * it is still null at that point.
     */
    VideoDownloadRmRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Used by copyOrUpdate, insert and insertOrUpdate on any RealmObjectProxy to reach that
     * object's realm (for its path and threadId) and its row (for its index).
     */
    @Override
    public native ProxyState realmGet$proxyState();

    /**
     * The four String fields (rmid, name, videoUrl, imgUrl) map to nullable columns. Their setters
     * therefore take null, which both JSON readers pass when they meet a JSON null.
     */
    @Override
    public native void realmSet$rmid(java.lang.String value);

    @Override
    public native java.lang.String realmGet$rmid();

    @Override
    public native void realmSet$name(java.lang.String value);

    @Override
    public native java.lang.String realmGet$name();

    /**
     * totalSize and downloadSize are primitive long fields on NOT_NULLABLE INTEGER columns. The
     * JSON readers throw IllegalArgumentException instead of calling these setters when the JSON
     * value is null.
     */
    @Override
    public native void realmSet$totalSize(long value);

    @Override
    public native long realmGet$totalSize();

    @Override
    public native void realmSet$downloadSize(long value);

    @Override
    public native long realmGet$downloadSize();

    @Override
    public native void realmSet$videoUrl(java.lang.String value);

    @Override
    public native java.lang.String realmGet$videoUrl();

    /**
     * vState and tid are int fields stored in INTEGER columns. The insert methods widen them to
     * long through nativeSetLong; for example, a vState of 2 is written as 2L.
     */
    @Override
    public native void realmSet$vState(int value);

    @Override
    public native int realmGet$vState();

    @Override
    public native void realmSet$imgUrl(java.lang.String value);

    @Override
    public native java.lang.String realmGet$imgUrl();

    @Override
    public native void realmSet$tid(int value);

    @Override
    public native int realmGet$tid();

    /**
     * Creates the schema entry only if it is missing. An existing VideoDownloadRm entry is
     * returned unchanged without checking its properties, so repeated calls add nothing.
     */
    public static io.realm.RealmObjectSchema createRealmObjectSchema(io.realm.RealmSchema realmSchema) {
        if (!realmSchema.contains("VideoDownloadRm")) {
            io.realm.RealmObjectSchema realmObjectSchema = realmSchema.create("VideoDownloadRm");
            // None of the eight properties is a primary key or indexed. The Strings are not
            // REQUIRED and the integers are REQUIRED, the same split that initTable and
            // validateTable use.
            realmObjectSchema.add(new Property("rmid", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("totalSize", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("downloadSize", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("videoUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("vState", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("imgUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("tid", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("VideoDownloadRm");
    }

    /**
     * Adds the table and its columns only when the table is absent. An existing table is returned
     * as it is, with its columns unchecked; validateTable is the method that checks them.
     */
    public static io.realm.internal.Table initTable(io.realm.internal.SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_VideoDownloadRm")) {
            io.realm.internal.Table table = sharedRealm.getTable("class_VideoDownloadRm");
            // Nullability follows the field types: String columns are NULLABLE and the primitive
            // int and long columns are NOT_NULLABLE.
            table.addColumn(RealmFieldType.STRING, "rmid", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "name", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "totalSize", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "downloadSize", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "videoUrl", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "vState", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "imgUrl", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "tid", Table.NOT_NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_VideoDownloadRm");
    }

    /**
     * Checks an existing table against the eight expected columns and throws
     * RealmMigrationNeededException at the first mismatch. On success it returns a column-index
     * lookup built for that table.
     */
    public static VideoDownloadRmColumnInfo validateTable(io.realm.internal.SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_VideoDownloadRm")) {
            io.realm.internal.Table table = sharedRealm.getTable("class_VideoDownloadRm");
            final long columnCount = table.getColumnCount();
            // Examples: a table with 7 columns fails here at once. A table with 9 columns passes
            // only when allowExtraColumns is true, in which case it logs at debug level; the
            // checks below still look up only the eight expected names.
            if (columnCount != 8) {
                if (columnCount < 8) {
                    throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 8 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 8 but was %1$d", columnCount);
                } else {
                    throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 8 but was " + columnCount);
                }
            }
            java.util.Map<java.lang.String, RealmFieldType> columnTypes = new java.util.HashMap<java.lang.String, RealmFieldType>();
            // Records name and type for every column, extra ones included, so the checks below
            // find each field by name rather than by position.
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Built before the per-field checks, because the nullability tests need the column
            // indices this object resolves.
            final VideoDownloadRmColumnInfo columnInfo = new VideoDownloadRmColumnInfo(sharedRealm.getPath(), table);

            // Each field goes through three checks in order: the column is present, its type
            // matches, and its nullability matches the field.
            if (!columnTypes.containsKey("rmid")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'rmid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("rmid") != RealmFieldType.STRING) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'rmid' in existing Realm file.");
            }
            // String columns must be nullable to match the optional String fields; a non-nullable
            // rmid column throws here.
            if (!table.isColumnNullable(columnInfo.rmidIndex)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'rmid' is required. Either set @Required to field 'rmid' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("name")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("name") != RealmFieldType.STRING) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.nameIndex)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("totalSize")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'totalSize' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("totalSize") != RealmFieldType.INTEGER) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'totalSize' in existing Realm file.");
            }
            // For primitive long and int fields the test is the reverse of the String case: a
            // column that allows null is rejected.
            if (table.isColumnNullable(columnInfo.totalSizeIndex)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'totalSize' does support null values in the existing Realm file. Use corresponding boxed type for field 'totalSize' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("downloadSize")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'downloadSize' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("downloadSize") != RealmFieldType.INTEGER) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'downloadSize' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.downloadSizeIndex)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'downloadSize' does support null values in the existing Realm file. Use corresponding boxed type for field 'downloadSize' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("videoUrl")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'videoUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("videoUrl") != RealmFieldType.STRING) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'videoUrl' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.videoUrlIndex)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'videoUrl' is required. Either set @Required to field 'videoUrl' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("vState")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'vState' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("vState") != RealmFieldType.INTEGER) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'vState' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.vStateIndex)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'vState' does support null values in the existing Realm file. Use corresponding boxed type for field 'vState' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("imgUrl")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'imgUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("imgUrl") != RealmFieldType.STRING) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'imgUrl' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.imgUrlIndex)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'imgUrl' is required. Either set @Required to field 'imgUrl' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("tid")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("tid") != RealmFieldType.INTEGER) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'tid' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.tidIndex)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tid' does support null values in the existing Realm file. Use corresponding boxed type for field 'tid' or migrate using RealmObjectSchema.setNullable().");
            }
            return columnInfo;
        } else {
            // A missing table is also treated as a case needing migration; this method never
            // creates the table.
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "The 'VideoDownloadRm' class is missing from the schema for this Realm.");
        }
    }

    /**
     * The class name with a class_ prefix, the same string that initTable and validateTable use.
     */
    public static java.lang.String getTableName() {
        return "class_VideoDownloadRm";
    }

    /**
     * Returns the shared unmodifiable list built by __clinit__.
     */
    public static java.util.List<java.lang.String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static com.duowan.dnf.realm.VideoDownloadRm createOrUpdateUsingJsonObject(Realm realm, org.json.JSONObject json, boolean update)
            throws org.json.JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // The managed object is created before any key is read. A JSONException or
        // IllegalArgumentException thrown below therefore comes after the object already exists.
        com.duowan.dnf.realm.VideoDownloadRm obj = realm.createObjectInternal(com.duowan.dnf.realm.VideoDownloadRm.class, true, excludeFields);
        // has() is checked before isNull(). A key holding JSON null sets the String field to null,
        // while an absent key leaves the field as created. For example, {"name":null} clears name
        // and leaves rmid untouched.
        if (json.has("rmid")) {
            if (json.isNull("rmid")) {
                ((VideoDownloadRmRealmProxyInterface) obj).realmSet$rmid(null);
            } else {
                ((VideoDownloadRmRealmProxyInterface) obj).realmSet$rmid((String) json.getString("rmid"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((VideoDownloadRmRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((VideoDownloadRmRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        // Integer fields cannot take null, so a JSON null throws IllegalArgumentException. A
        // missing key skips the field.
        if (json.has("totalSize")) {
            if (json.isNull("totalSize")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalSize' to null.");
            } else {
                ((VideoDownloadRmRealmProxyInterface) obj).realmSet$totalSize((long) json.getLong("totalSize"));
            }
        }
        if (json.has("downloadSize")) {
            if (json.isNull("downloadSize")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'downloadSize' to null.");
            } else {
                ((VideoDownloadRmRealmProxyInterface) obj).realmSet$downloadSize((long) json.getLong("downloadSize"));
            }
        }
        if (json.has("videoUrl")) {
            if (json.isNull("videoUrl")) {
                ((VideoDownloadRmRealmProxyInterface) obj).realmSet$videoUrl(null);
            } else {
                ((VideoDownloadRmRealmProxyInterface) obj).realmSet$videoUrl((String) json.getString("videoUrl"));
            }
        }
        if (json.has("vState")) {
            if (json.isNull("vState")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vState' to null.");
            } else {
                ((VideoDownloadRmRealmProxyInterface) obj).realmSet$vState((int) json.getInt("vState"));
            }
        }
        if (json.has("imgUrl")) {
            if (json.isNull("imgUrl")) {
                ((VideoDownloadRmRealmProxyInterface) obj).realmSet$imgUrl(null);
            } else {
                ((VideoDownloadRmRealmProxyInterface) obj).realmSet$imgUrl((String) json.getString("imgUrl"));
            }
        }
        if (json.has("tid")) {
            if (json.isNull("tid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tid' to null.");
            } else {
                ((VideoDownloadRmRealmProxyInterface) obj).realmSet$tid((int) json.getInt("tid"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain instance from the streaming reader and only then calls copyToRealm. Nothing
     * reaches the realm unless the whole object has been read without an exception.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.duowan.dnf.realm.VideoDownloadRm createUsingJsonStream(Realm realm, android.util.JsonReader reader)
            throws java.io.IOException {
        // A plain model instance, not managed by any realm until the copyToRealm call at the end.
        com.duowan.dnf.realm.VideoDownloadRm obj = new com.duowan.dnf.realm.VideoDownloadRm();
        reader.beginObject();
        // Keys may come in any order. If a key repeats, the later value overwrites the earlier
        // one.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("rmid")) {
                // peek comes before any read. A JSON null has to be consumed with skipValue so the
                // reader stays in step, and then the String field is set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VideoDownloadRmRealmProxyInterface) obj).realmSet$rmid(null);
                } else {
                    ((VideoDownloadRmRealmProxyInterface) obj).realmSet$rmid((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VideoDownloadRmRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((VideoDownloadRmRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("totalSize")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing. The reader is still left inside
                    // the object, because endObject is never reached.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalSize' to null.");
                } else {
                    ((VideoDownloadRmRealmProxyInterface) obj).realmSet$totalSize((long) reader.nextLong());
                }
            } else if (name.equals("downloadSize")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'downloadSize' to null.");
                } else {
                    ((VideoDownloadRmRealmProxyInterface) obj).realmSet$downloadSize((long) reader.nextLong());
                }
            } else if (name.equals("videoUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VideoDownloadRmRealmProxyInterface) obj).realmSet$videoUrl(null);
                } else {
                    ((VideoDownloadRmRealmProxyInterface) obj).realmSet$videoUrl((String) reader.nextString());
                }
            } else if (name.equals("vState")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'vState' to null.");
                } else {
                    ((VideoDownloadRmRealmProxyInterface) obj).realmSet$vState((int) reader.nextInt());
                }
            } else if (name.equals("imgUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VideoDownloadRmRealmProxyInterface) obj).realmSet$imgUrl(null);
                } else {
                    ((VideoDownloadRmRealmProxyInterface) obj).realmSet$imgUrl((String) reader.nextString());
                }
            } else if (name.equals("tid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tid' to null.");
                } else {
                    ((VideoDownloadRmRealmProxyInterface) obj).realmSet$tid((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped with their whole value, including any nested object or
                // array, so extra JSON fields have no effect.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The caller gets the managed object returned by copyToRealm, not the plain obj that was
        // filled above.
        return realm.copyToRealm(obj);
    }

    /**
     * Chooses how to bring an object into this realm. Objects from another thread are rejected,
     * objects already in this realm's file are returned as they are, earlier copies come from the
     * cache, and everything else goes to copy.
     */
    public static com.duowan.dnf.realm.VideoDownloadRm copyOrUpdate(Realm realm, com.duowan.dnf.realm.VideoDownloadRm object, boolean update, java.util.Map<RealmModel, RealmObjectProxy> cache) {
        // The thread check comes first, so an object belonging to another thread is rejected even
        // when it lives in the same file.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching path means the same realm file, so the managed object is reused and no copy
        // is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the managed objects already made during this operation; a
        // hit returns that earlier copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.duowan.dnf.realm.VideoDownloadRm) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed object and copies all eight fields across from the source, using the
     * interface getters and setters.
     */
    public static com.duowan.dnf.realm.VideoDownloadRm copy(Realm realm, com.duowan.dnf.realm.VideoDownloadRm newObject, boolean update, java.util.Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.duowan.dnf.realm.VideoDownloadRm) cachedRealmObject;
        } else {
            com.duowan.dnf.realm.VideoDownloadRm realmObject = realm.createObjectInternal(com.duowan.dnf.realm.VideoDownloadRm.class, false, Collections.<String>emptyList());
            // Cached before the fields are copied, so any later reference to newObject in the same
            // operation gets this object instead of a second copy.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ((VideoDownloadRmRealmProxyInterface) realmObject).realmSet$rmid(((VideoDownloadRmRealmProxyInterface) newObject).realmGet$rmid());
            ((VideoDownloadRmRealmProxyInterface) realmObject).realmSet$name(((VideoDownloadRmRealmProxyInterface) newObject).realmGet$name());
            ((VideoDownloadRmRealmProxyInterface) realmObject).realmSet$totalSize(((VideoDownloadRmRealmProxyInterface) newObject).realmGet$totalSize());
            ((VideoDownloadRmRealmProxyInterface) realmObject).realmSet$downloadSize(((VideoDownloadRmRealmProxyInterface) newObject).realmGet$downloadSize());
            ((VideoDownloadRmRealmProxyInterface) realmObject).realmSet$videoUrl(((VideoDownloadRmRealmProxyInterface) newObject).realmGet$videoUrl());
            ((VideoDownloadRmRealmProxyInterface) realmObject).realmSet$vState(((VideoDownloadRmRealmProxyInterface) newObject).realmGet$vState());
            ((VideoDownloadRmRealmProxyInterface) realmObject).realmSet$imgUrl(((VideoDownloadRmRealmProxyInterface) newObject).realmGet$imgUrl());
            ((VideoDownloadRmRealmProxyInterface) realmObject).realmSet$tid(((VideoDownloadRmRealmProxyInterface) newObject).realmGet$tid());
            return realmObject;
        }
    }

    /**
     * Writes one object as a new row through the native table API and returns that row's index. An
     * object already managed by this realm's file adds no row and returns its existing index.
     * Unlike the Iterator form, it does not check cache before adding a row.
     */
    public static long insert(Realm realm, com.duowan.dnf.realm.VideoDownloadRm object, java.util.Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.duowan.dnf.realm.VideoDownloadRm.class);
        long tableNativePtr = table.getNativeTablePointer();
        VideoDownloadRmColumnInfo columnInfo = (VideoDownloadRmColumnInfo) realm.schema.getColumnInfo(com.duowan.dnf.realm.VideoDownloadRm.class);
        // Adds exactly one row and returns its index, which the native setters below use to fill
        // that row.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The row index is cached before the cells are set, so the caller's map already holds this
        // object once the method returns.
        cache.put(object, rowIndex);
        String realmGet$rmid = ((VideoDownloadRmRealmProxyInterface) object).realmGet$rmid();
        // A null String is not written at all, so that cell keeps the value it had when the row
        // was created. insertOrUpdate writes an explicit null instead.
        if (realmGet$rmid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rmidIndex, rowIndex, realmGet$rmid, false);
        }
        String realmGet$name = ((VideoDownloadRmRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalSizeIndex, rowIndex, ((VideoDownloadRmRealmProxyInterface) object).realmGet$totalSize(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.downloadSizeIndex, rowIndex, ((VideoDownloadRmRealmProxyInterface) object).realmGet$downloadSize(), false);
        String realmGet$videoUrl = ((VideoDownloadRmRealmProxyInterface) object).realmGet$videoUrl();
        if (realmGet$videoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoUrlIndex, rowIndex, realmGet$videoUrl, false);
        }
        // vState is an int, widened to long for nativeSetLong; tid below is handled the same way.
        Table.nativeSetLong(tableNativePtr, columnInfo.vStateIndex, rowIndex, ((VideoDownloadRmRealmProxyInterface) object).realmGet$vState(), false);
        String realmGet$imgUrl = ((VideoDownloadRmRealmProxyInterface) object).realmGet$imgUrl();
        if (realmGet$imgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imgUrlIndex, rowIndex, realmGet$imgUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.tidIndex, rowIndex, ((VideoDownloadRmRealmProxyInterface) object).realmGet$tid(), false);
        return rowIndex;
    }

    /**
     * Batch form: the table, native pointer and column info are looked up once, before the loop.
     * For each object, one of three things happens: it is skipped if already in cache, it is
     * recorded with its existing row if already managed by this file, or a new row is added and
     * filled. Example: iterating [a, b, a] over plain objects adds two rows, because the second a
     * is found in cache.
     */
    public static void insert(Realm realm, java.util.Iterator<? extends RealmModel> objects, java.util.Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.duowan.dnf.realm.VideoDownloadRm.class);
        long tableNativePtr = table.getNativeTablePointer();
        VideoDownloadRmColumnInfo columnInfo = (VideoDownloadRmColumnInfo) realm.schema.getColumnInfo(com.duowan.dnf.realm.VideoDownloadRm.class);
        com.duowan.dnf.realm.VideoDownloadRm object = null;
        while (objects.hasNext()) {
            // The cast requires every element to be a VideoDownloadRm; any other model type throws
            // ClassCastException here.
            object = (com.duowan.dnf.realm.VideoDownloadRm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // An object already managed here adds no row, but it still goes into the cache
                // with its existing index, so the caller's map covers every element.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            cache.put(object, rowIndex);
            String realmGet$rmid = ((VideoDownloadRmRealmProxyInterface) object).realmGet$rmid();
            if (realmGet$rmid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rmidIndex, rowIndex, realmGet$rmid, false);
            }
            String realmGet$name = ((VideoDownloadRmRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.totalSizeIndex, rowIndex, ((VideoDownloadRmRealmProxyInterface) object).realmGet$totalSize(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.downloadSizeIndex, rowIndex, ((VideoDownloadRmRealmProxyInterface) object).realmGet$downloadSize(), false);
            String realmGet$videoUrl = ((VideoDownloadRmRealmProxyInterface) object).realmGet$videoUrl();
            if (realmGet$videoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoUrlIndex, rowIndex, realmGet$videoUrl, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.vStateIndex, rowIndex, ((VideoDownloadRmRealmProxyInterface) object).realmGet$vState(), false);
            String realmGet$imgUrl = ((VideoDownloadRmRealmProxyInterface) object).realmGet$imgUrl();
            if (realmGet$imgUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imgUrlIndex, rowIndex, realmGet$imgUrl, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.tidIndex, rowIndex, ((VideoDownloadRmRealmProxyInterface) object).realmGet$tid(), false);
        }
    }

    /**
     * Follows the same steps as the single insert, except that a null String field gets an
     * explicit nativeSetNull instead of being skipped. As written, an object not managed by this
     * file always gets a newly added row; no existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, com.duowan.dnf.realm.VideoDownloadRm object, java.util.Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.duowan.dnf.realm.VideoDownloadRm.class);
        long tableNativePtr = table.getNativeTablePointer();
        VideoDownloadRmColumnInfo columnInfo = (VideoDownloadRmColumnInfo) realm.schema.getColumnInfo(com.duowan.dnf.realm.VideoDownloadRm.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$rmid = ((VideoDownloadRmRealmProxyInterface) object).realmGet$rmid();
        if (realmGet$rmid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rmidIndex, rowIndex, realmGet$rmid, false);
        } else {
            // Allowed because the String columns are nullable. It makes the cell's null come from
            // this call rather than from the row's initial state.
            Table.nativeSetNull(tableNativePtr, columnInfo.rmidIndex, rowIndex, false);
        }
        String realmGet$name = ((VideoDownloadRmRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalSizeIndex, rowIndex, ((VideoDownloadRmRealmProxyInterface) object).realmGet$totalSize(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.downloadSizeIndex, rowIndex, ((VideoDownloadRmRealmProxyInterface) object).realmGet$downloadSize(), false);
        String realmGet$videoUrl = ((VideoDownloadRmRealmProxyInterface) object).realmGet$videoUrl();
        if (realmGet$videoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoUrlIndex, rowIndex, realmGet$videoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoUrlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.vStateIndex, rowIndex, ((VideoDownloadRmRealmProxyInterface) object).realmGet$vState(), false);
        String realmGet$imgUrl = ((VideoDownloadRmRealmProxyInterface) object).realmGet$imgUrl();
        if (realmGet$imgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imgUrlIndex, rowIndex, realmGet$imgUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imgUrlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.tidIndex, rowIndex, ((VideoDownloadRmRealmProxyInterface) object).realmGet$tid(), false);
        return rowIndex;
    }

    /**
     * Same per-object steps as the batch insert (skip cached objects, record managed ones,
     * otherwise add a row), combined with the explicit null writes of the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, java.util.Iterator<? extends RealmModel> objects, java.util.Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.duowan.dnf.realm.VideoDownloadRm.class);
        long tableNativePtr = table.getNativeTablePointer();
        VideoDownloadRmColumnInfo columnInfo = (VideoDownloadRmColumnInfo) realm.schema.getColumnInfo(com.duowan.dnf.realm.VideoDownloadRm.class);
        com.duowan.dnf.realm.VideoDownloadRm object = null;
        while (objects.hasNext()) {
            object = (com.duowan.dnf.realm.VideoDownloadRm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Managed objects are cached under their existing row index and get no new row.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            cache.put(object, rowIndex);
            String realmGet$rmid = ((VideoDownloadRmRealmProxyInterface) object).realmGet$rmid();
            if (realmGet$rmid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rmidIndex, rowIndex, realmGet$rmid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rmidIndex, rowIndex, false);
            }
            String realmGet$name = ((VideoDownloadRmRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.totalSizeIndex, rowIndex, ((VideoDownloadRmRealmProxyInterface) object).realmGet$totalSize(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.downloadSizeIndex, rowIndex, ((VideoDownloadRmRealmProxyInterface) object).realmGet$downloadSize(), false);
            String realmGet$videoUrl = ((VideoDownloadRmRealmProxyInterface) object).realmGet$videoUrl();
            if (realmGet$videoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoUrlIndex, rowIndex, realmGet$videoUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.videoUrlIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.vStateIndex, rowIndex, ((VideoDownloadRmRealmProxyInterface) object).realmGet$vState(), false);
            String realmGet$imgUrl = ((VideoDownloadRmRealmProxyInterface) object).realmGet$imgUrl();
            if (realmGet$imgUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imgUrlIndex, rowIndex, realmGet$imgUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imgUrlIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.tidIndex, rowIndex, ((VideoDownloadRmRealmProxyInterface) object).realmGet$tid(), false);
        }
    }

    /**
     * Builds a plain, unmanaged copy of realmObject. Through cache, an object reached more than
     * once during one detach maps to a single copy.
     */
    public static com.duowan.dnf.realm.VideoDownloadRm createDetachedCopy(com.duowan.dnf.realm.VideoDownloadRm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null input or a depth past maxDepth yields null. For example, currentDepth 3 with
        // maxDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        com.duowan.dnf.realm.VideoDownloadRm unmanagedObject;
        if (cachedObject != null) {
            // minDepth is the shallowest depth at which this object has been copied so far.
            // Reaching it again at that depth or deeper returns the cached copy unchanged; for
            // example, a copy cached at depth 1 and reached again at depth 2 is returned as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.duowan.dnf.realm.VideoDownloadRm) cachedObject.object;
            }
            // Reached at a shallower depth than before: the same copy object is reused, minDepth
            // is lowered to the current depth, and the field copies below run again.
            unmanagedObject = (com.duowan.dnf.realm.VideoDownloadRm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.duowan.dnf.realm.VideoDownloadRm();
            // A new copy is cached together with the depth at which it was made, which the
            // minDepth test above compares against.
            cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
        }
        ((VideoDownloadRmRealmProxyInterface) unmanagedObject).realmSet$rmid(((VideoDownloadRmRealmProxyInterface) realmObject).realmGet$rmid());
        ((VideoDownloadRmRealmProxyInterface) unmanagedObject).realmSet$name(((VideoDownloadRmRealmProxyInterface) realmObject).realmGet$name());
        ((VideoDownloadRmRealmProxyInterface) unmanagedObject).realmSet$totalSize(((VideoDownloadRmRealmProxyInterface) realmObject).realmGet$totalSize());
        ((VideoDownloadRmRealmProxyInterface) unmanagedObject).realmSet$downloadSize(((VideoDownloadRmRealmProxyInterface) realmObject).realmGet$downloadSize());
        ((VideoDownloadRmRealmProxyInterface) unmanagedObject).realmSet$videoUrl(((VideoDownloadRmRealmProxyInterface) realmObject).realmGet$videoUrl());
        ((VideoDownloadRmRealmProxyInterface) unmanagedObject).realmSet$vState(((VideoDownloadRmRealmProxyInterface) realmObject).realmGet$vState());
        ((VideoDownloadRmRealmProxyInterface) unmanagedObject).realmSet$imgUrl(((VideoDownloadRmRealmProxyInterface) realmObject).realmGet$imgUrl());
        ((VideoDownloadRmRealmProxyInterface) unmanagedObject).realmSet$tid(((VideoDownloadRmRealmProxyInterface) realmObject).realmGet$tid());
        return unmanagedObject;
    }

    @Override
    public native String toString();

    /**
     * Overridden together with equals. The HashMap-style cache maps used by copy, insert and
     * createDetachedCopy locate proxy keys through these two methods.
     */
    @Override
    public native int hashCode();

    @Override
    public native boolean equals(Object o);
}
