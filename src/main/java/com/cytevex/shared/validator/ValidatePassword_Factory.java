/*
 * Provides ValidatePassword to the graph, and every get() call returns a newly constructed
 * validator.
 */
package com.cytevex.shared.validator;

import dagger.internal.Factory;

public final class ValidatePassword_Factory implements Factory<ValidatePassword> {
  @Override
  public ValidatePassword get() {
    return newInstance();
  }

  public static ValidatePassword_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static ValidatePassword newInstance() {
    return new ValidatePassword();
  }

  /**
   * The shared factory is built once, when this holder class is first initialized.
   */
  public static final class SingletonHolder {
    public static final ValidatePassword_Factory INSTANCE = new ValidatePassword_Factory();
  }
}
