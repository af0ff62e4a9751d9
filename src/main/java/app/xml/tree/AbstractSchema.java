/*
 * A base javax.xml.validation Schema that keeps feature flags in a map and passes itself to each
 * new SchemaValidator or CasinoRepository it creates.
 */
package app.xml.tree;

import java.util.HashMap;

import javax.xml.validation.Schema;
import javax.xml.validation.Validator;
import javax.xml.validation.ValidatorHandler;

abstract class AbstractSchema extends Schema implements PlayGameInteractor {
    private final HashMap features = new HashMap();

    public AbstractSchema() {}

    final void setFeature(String name, boolean value) {
        this.features.put(name, value ? Boolean.TRUE : Boolean.FALSE);
    }

    @Override
    public final Boolean getFeature(String name) {
        // Returns null for a name that was never set, otherwise the Boolean stored by setFeature.
        return (Boolean) this.features.get(name);
    }

    @Override
    public final Validator newValidator() {
        return new SchemaValidator(this);
    }

    @Override
    public final ValidatorHandler newValidatorHandler() {
        return new CasinoRepository(this);
    }
}
