/*
 * Supplies the INSERT statement and bindings that MelsaLiaDaoImpl uses to write one SshId into
 * ssh_id, with a casting the untyped entity and forwarding it to bindEntity.
 */
package app.melsalia.db;

import androidx.room.f_2;

import app.melsalia.entity.SshId;

import d8.d_2;

@SuppressWarnings("unchecked")
public final class MelsaLiaInsertionAdapter extends f_2 {
  MelsaLiaInsertionAdapter() {}

  // Untyped entry point called by the base adapter
  @Override
  public void a(d_2 statement, Object entity) {
    bindEntity(statement, (SshId) entity);
  }

  @Override
  protected String b() {
    // nullif stores an id of 0 as NULL and any other id as given, and OR ABORT fails the statement
    // on a constraint conflict.
    return "INSERT OR ABORT INTO `ssh_id` (`id`,`username`,`default_passkey_type`,`is_setup_completed`,`all_devices_biometric`,`sk_passkeys_enabled`) VALUES (nullif(?, 0),?,?,?,?,?)";
  }

  protected void bindEntity(d_2 statement, SshId entity) {
    statement.C(1, entity.getId());
    statement.i0(2, entity.getUsername());
    statement.i0(3, entity.getDefaultPasskeyType());
    // Each flag is bound as a long, 1L for true and 0L for false, which the DAO getters decode
    // with != 0.
    long _tmp = (long) (entity.isSetupCompleted()?1:0);
    statement.C(4, _tmp);
    long _tmp_1 = (long) (entity.isAllDevicesBiometric()?1:0);
    statement.C(5, _tmp_1);
    long _tmp_2 = (long) (entity.isSkPasskeysEnabled()?1:0);
    statement.C(6, _tmp_2);
  }
}
