/*
 * Wraps the factory of each Firebase component a registrar returns so that creating the component
 * runs between Trace.begin and Trace.end calls named after the component. processRegistrar builds
 * a new list in the registrar's order, and traceComponent performs the wrapped creation by calling
 * the original factory.
 */
package qualalia;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

/** Processor for adding tracing instrumentation to ComponentRegistrars. */
public class TracingComponentRegistrar implements ComponentRegistrarProcessor {

  @Override
  public List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
    List<Component<?>> processedComponents = new ArrayList<>();
    for (Component component : componentRegistrar.getComponents()) {
      String componentName = component.getName();

      Component<?> processedComponent = component;

      // A component without a name keeps its own factory, so creating it opens no trace section.
      if (componentName != null) {
        processedComponent =
            component.withFactory(
                (container) -> {
                  // The lambda captures the original component rather than the wrapped one, so
                  // traceComponent calls the unwrapped factory and does not recurse into itself.
                  return traceComponent(componentName, component, container);
                });
      }

      processedComponents.add(processedComponent);
    }

    return processedComponents;
  }

  private static Object traceComponent(
      String componentName, Component<?> component, ComponentContainer container) {
    try {
      Trace.begin(componentName);
      return component.getFactory().create(container);
    } finally {
      // Trace.end runs in finally, so the section opened by begin is closed even when the factory
      // throws.
      Trace.end();
    }
  }
}
