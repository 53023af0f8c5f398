// Stand-in for Realm Java's io.realm.Realm. The default Realm's tables live in memory, one set per
// Realm path, shared by the whole process. Managed objects are the committed proxies, found by
// Realm's naming (io.realm.<Model>RealmProxy) and driven through their own static methods
// (createRealmObjectSchema, validateTable, copyOrUpdate, createDetachedCopy).
package io.realm;

import android.content.Context;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {

    private static String defaultPath;
    private static final Map<String, RealmSchema> schemas = new HashMap<String, RealmSchema>();

    private Realm(RealmSchema schema) {
        super(schema);
    }

    /**
     * 默认 Realm 为应用 files 目录下的 default.realm
     */
    public static void init(Context context) {
        defaultPath = new File(context.getFilesDir(), "default.realm").getAbsolutePath();
    }

    public static Realm getDefaultInstance() {
        if (defaultPath == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        synchronized (schemas) {
            RealmSchema schema = schemas.get(defaultPath);
            if (schema == null) {
                schema = new RealmSchema(new SharedRealm(defaultPath));
                schemas.put(defaultPath, schema);
            }
            // Each call makes a new Realm object over the shared schema, while Realm hands back
            // the same cached instance on a thread and counts its references.
            return new Realm(schema);
        }
    }

    /**
     * 写入直接落在内存表中：execute 抛出时，已写入的不会回滚
     */
    public void executeTransaction(Transaction transaction) {
        checkIfValid();
        transaction.execute(this);
    }

    /**
     * 加一行并返回它的托管对象；object 已属于本 Realm 时原样返回
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object) {
        // No write transaction is needed here, because this stub keeps no transaction state; Realm
        // throws IllegalStateException when copyToRealm is called outside one.
        checkIfValid();
        Class<?> modelClass = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
        return (E) callProxy(modelClass, "copyOrUpdate", this, object, false, new HashMap<RealmModel, RealmObjectProxy>());
    }

    /**
     * 按顺序返回非托管的副本
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkIfValid();
        List<E> unmanagedObjects = new ArrayList<E>();
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache = new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>();
        for (E object : realmObjects) {
            if (!(object instanceof RealmObjectProxy) || !RealmObject.isValid(object)) {
                throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
            }
            unmanagedObjects.add((E) callProxy(object.getClass().getSuperclass(), "createDetachedCopy", object, 0, Integer.MAX_VALUE, cache));
        }
        return unmanagedObjects;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<E>(this, clazz);
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getTable(clazz);
        long rowIndex = Table.nativeAddEmptyRow(table.getNativeTablePointer(), 1);
        return get(clazz, table.getUncheckedRow(rowIndex), acceptDefaultValue, excludeFields);
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return schema.getTable(clazz);
    }

    /**
     * 构造 row 的代理对象：代理构造时从 objectContext 取得本 Realm、这一行和列信息
     */
    <E extends RealmModel> E get(Class<E> clazz, Row row, boolean acceptDefaultValue, List<String> excludeFields) {
        RealmObjectContext context = objectContext.get();
        context.set(this, row, schema.getColumnInfo(clazz), acceptDefaultValue, excludeFields);
        try {
            return clazz.cast(proxyClass(clazz).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            context.clear();
        }
    }

    static Class<?> proxyClass(Class<?> modelClass) {
        try {
            return Class.forName("io.realm." + modelClass.getSimpleName() + "RealmProxy", true, modelClass.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(modelClass + " is not part of the schema for this Realm", e);
        }
    }

    /**
     * 调用模型代理类的同名静态方法（按名字和参数个数找），并原样抛出它的运行时异常
     */
    static Object callProxy(Class<?> modelClass, String methodName, Object... args) {
        for (Method method : proxyClass(modelClass).getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterTypes().length == args.length) {
                try {
                    return method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    if (e.getCause() instanceof RuntimeException) {
                        throw (RuntimeException) e.getCause();
                    }
                    throw new IllegalStateException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException(methodName + " not found for " + modelClass);
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
