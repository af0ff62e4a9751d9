package com.bumptech.glide;

import android.content.Context;
import androidx.annotation.NonNull;
import app.glide.SvgGlideModule;
import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor writes for an app that has a Glide module (the build runs no
 * processor): Glide finds this class by name, applies the app's module and makes its request
 * managers with GeneratedRequestManagerFactory, so Glide.with hands out GlideRequests.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final SvgGlideModule appGlideModule = new SvgGlideModule();

  public GeneratedAppGlideModuleImpl(Context context) {
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    return new GeneratedRequestManagerFactory();
  }
}
