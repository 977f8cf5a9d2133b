/*
 * Provides ValidateEmail to the graph, and each get() call constructs a new, separate validator.
 */
package com.cytevex.shared.validator;

import dagger.internal.Factory;

public final class ValidateEmail_Factory implements Factory<ValidateEmail> {
  @Override
  public ValidateEmail get() {
    return newInstance();
  }

  public static ValidateEmail_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static ValidateEmail newInstance() {
    return new ValidateEmail();
  }

  /**
   * Holds the only factory instance, created when create() first reads it.
   */
  public static final class SingletonHolder {
    public static final ValidateEmail_Factory INSTANCE = new ValidateEmail_Factory();
  }
}
