/*
 * Supplies the INSERT statement and column bindings that DeviceBoundKeyDaoImpl uses to write one
 * DeviceBoundKey into local_device_bound_keys, with a casting the untyped entity and forwarding it
 * to bindEntity.
 */
package app.melsalia.db;

import androidx.room.f_2;

import app.melsalia.entity.DeviceBoundKey;

import d8.d_2;

@SuppressWarnings("unchecked")
public final class DeviceBoundKeyInsertionAdapter extends f_2 {
  DeviceBoundKeyInsertionAdapter() {}

  // Untyped entry point called by the base adapter
  @Override
  public void a(d_2 statement, Object entity) {
    bindEntity(statement, (DeviceBoundKey) entity);
  }

  @Override
  protected String b() {
    // nullif(?, 0) stores an id of 0 as NULL while 42 stays 42, and OR ABORT makes a constraint
    // conflict fail the statement.
    return "INSERT OR ABORT INTO `local_device_bound_keys` (`id`,`device`,`public_key`,`private_key`,`biometric_type`,`biometric_alias`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
  }

  /**
   * Positions 1 to 7 follow the column list in b, so reordering either side alone shifts values
   * into the wrong columns.
   */
  protected void bindEntity(d_2 statement, DeviceBoundKey entity) {
    statement.C(1, entity.getId());
    statement.C(2, entity.getDevice());
    statement.i0(3, entity.getPublicKey());
    statement.i0(4, entity.getPrivateKey());
    // A null value takes the G branch instead of i0, mirroring the isNull checks used when these
    // two columns are read back.
    if (entity.getBiometricType() == null) {
      statement.G(5);
    } else {
      statement.i0(5, entity.getBiometricType());
    }
    if (entity.getBiometricAlias() == null) {
      statement.G(6);
    } else {
      statement.i0(6, entity.getBiometricAlias());
    }
    statement.i0(7, entity.getType());
  }
}
