/*
 * Dagger scope: one instance per component carrying it, kept at runtime.
 */
package com.ralvinor.sensorics.dagger.device;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface DeviceScope {}
