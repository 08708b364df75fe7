package app.melsalia.db;

import app.melsalia.entity.DeviceBoundKey;

import wv.e_2;

/** The device-bound keys (table local_device_bound_keys); DeviceBoundKeyDaoImpl implements it over Room. */
public interface DeviceBoundKeyDao {
    Object insertDeviceBoundKey(DeviceBoundKey deviceBoundKey, e_2 continuation);

    Object deleteAll(e_2 continuation);

    Object getAllDeviceBoundKeys(e_2 continuation);

    Object countDeviceBoundKeys(e_2 continuation);
}
