/*
 * Moxy view state for a payout form that the presenter builds field by field. Each view method
 * wraps its arguments in a command and lets that command's strategy edit the stored queue. It then
 * calls every attached view directly and lets the strategy react once the call has run. With no
 * view attached only the queue changes, and Moxy replays the queue onto a view when it attaches.
 * So the strategy chosen per command decides what a re-created screen receives: field commands
 * build up, while loading, content, fee, button and text keep only their latest state.
 */
package app.ui.cardform;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import brarono.app.core.data.model.location.Country;
import brarono.app.core.data.model.wallet.Option;
import brarono.app.core.data.model.wallet.refill.FeeInfo;
import brarono.app.core.data.model.wallet.refill.Plank;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * views and viewCommands come from MvpViewState; hasNotView() is true when no view is attached,
 * and the methods below branch on it.
 */
public class CardFormViewState extends MvpViewState<PayoutMethodFieldsView> implements PayoutMethodFieldsView {
    @Override
    public void showMaskedField(String str, String str2, Map<String, String> map, String str3) {
        AddCpfNumberFieldCommand addCpfNumberFieldCommand = new AddCpfNumberFieldCommand(str, str2, map, str3);
        // beforeApply runs first so the queue is updated even with no view attached; under
        // AddToEndStrategy it appends, so every masked-field call is kept and replayed in call
        // order.
        this.viewCommands.beforeApply(addCpfNumberFieldCommand);
        // With no view attached, delivery and afterApply are both skipped; the command then waits
        // in the queue until the next view attaches.
        if (!hasNotView()) {
            // Attached views get the call with the original arguments directly; apply on the
            // command is used only when Moxy replays the queue.
            Iterator<PayoutMethodFieldsView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showMaskedField(str, str2, map, str3);
            }
            // afterApply lets the strategy drop or keep the command once it has run;
            // AddToEndStrategy keeps it, so a later view sees it again.
            this.viewCommands.afterApply(addCpfNumberFieldCommand);
        }
    }

    /**
     * Holds the four arguments for replay. The map field is the same reference the caller passed,
     * so changes made to that map before replay reach the view.
     */
    public class AddCpfNumberFieldCommand extends ViewCommand<PayoutMethodFieldsView> {
        public final String key;
        public final Map<String, String> mask;
        public final String title;
        public final String value;

        AddCpfNumberFieldCommand(String str, String str2, Map<String, String> map, String str3) {
            // The tag is only checked by tag-based strategies; under AddToEndStrategy earlier
            // entries with the same tag stay queued.
            super("addCPFNumberField", AddToEndStrategy.class);
            this.key = str;
            this.title = str2;
            this.mask = map;
            this.value = str3;
        }

        @Override
        public void apply(PayoutMethodFieldsView payoutMethodFieldsView) {
            payoutMethodFieldsView.showMaskedField(this.key, this.title, this.mask, this.value);
        }
    }

    @Override
    public void showInputField(String str, String str2, String str3, String str4) {
        AddCardDateFieldCommand addCardDateFieldCommand = new AddCardDateFieldCommand(str, str2, str3, str4);
        // Appends like the masked field: three calls with keys a, b and c are replayed to a
        // re-attached view as a, b, c in that order.
        this.viewCommands.beforeApply(addCardDateFieldCommand);
        if (!hasNotView()) {
            Iterator<PayoutMethodFieldsView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showInputField(str, str2, str3, str4);
            }
            this.viewCommands.afterApply(addCardDateFieldCommand);
        }
    }

    public class AddCardDateFieldCommand extends ViewCommand<PayoutMethodFieldsView> {
        public final String hint;
        public final String key;
        public final String title;
        public final String value;

        AddCardDateFieldCommand(String str, String str2, String str3, String str4) {
            // The constructor order is key, title, value, hint; apply passes them back in that
            // same order, so the two must change together.
            super("addCardDateField", AddToEndStrategy.class);
            this.key = str;
            this.title = str2;
            this.value = str3;
            this.hint = str4;
        }

        @Override
        public void apply(PayoutMethodFieldsView payoutMethodFieldsView) {
            payoutMethodFieldsView.showInputField(this.key, this.title, this.value, this.hint);
        }
    }

    @Override
    public void showCheckboxField(String str, String str2, boolean z) {
        AddSwitchFieldCommand addSwitchFieldCommand = new AddSwitchFieldCommand(str, str2, z);
        // Each checkbox call appends, so toggling the same key twice leaves two entries and
        // replays both, with the last one applied last.
        this.viewCommands.beforeApply(addSwitchFieldCommand);
        if (!hasNotView()) {
            Iterator<PayoutMethodFieldsView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showCheckboxField(str, str2, z);
            }
            this.viewCommands.afterApply(addSwitchFieldCommand);
        }
    }

    public class AddSwitchFieldCommand extends ViewCommand<PayoutMethodFieldsView> {
        public final boolean checked;
        public final String key;
        public final String title;

        AddSwitchFieldCommand(String str, String str2, boolean z) {
            super("addSwitchField", AddToEndStrategy.class);
            this.key = str;
            this.title = str2;
            this.checked = z;
        }

        @Override
        public void apply(PayoutMethodFieldsView payoutMethodFieldsView) {
            payoutMethodFieldsView.showCheckboxField(this.key, this.title, this.checked);
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // HideLoadingCommand and ShowLoadingCommand share the tag loading under
        // AddToEndSingleTagStrategy, so each removes the other from the queue. After showLoading
        // then hideLoading, only the hide is replayed.
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (!hasNotView()) {
            Iterator<PayoutMethodFieldsView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().hideLoading();
            }
            this.viewCommands.afterApply(hideLoadingCommand);
        }
    }

    public class HideLoadingCommand extends ViewCommand<PayoutMethodFieldsView> {
        HideLoadingCommand() {
            // This tag must stay equal to the one in ShowLoadingCommand for the show and hide pair
            // to replace each other.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(PayoutMethodFieldsView payoutMethodFieldsView) {
            payoutMethodFieldsView.hideLoading();
        }
    }

    @Override
    public void showError(Throwable th) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(th);
        // OneExecutionStateStrategy queues the command, and afterApply removes it once delivered.
        // The error reaches attached views once and is not repeated on re-attach; with no view
        // attached it waits and runs on the next view only.
        this.viewCommands.beforeApply(showErrorCommand);
        if (!hasNotView()) {
            Iterator<PayoutMethodFieldsView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showError(th);
            }
            this.viewCommands.afterApply(showErrorCommand);
        }
    }

    public class ShowErrorCommand extends ViewCommand<PayoutMethodFieldsView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable th) {
            // Each showError call adds its own entry, so two errors raised with no view attached
            // are both delivered, in order, on attach.
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = th;
        }

        @Override
        public void apply(PayoutMethodFieldsView payoutMethodFieldsView) {
            payoutMethodFieldsView.showError(this.throwable);
        }
    }

    @Override
    public void showGenericError() {
        ShowGenericErrorCommand command = new ShowGenericErrorCommand();
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator<PayoutMethodFieldsView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showGenericError();
            }
            // afterApply has nothing to remove here, since the command never entered the queue.
            this.viewCommands.afterApply(command);
        }
    }

    public class ShowGenericErrorCommand extends ViewCommand<PayoutMethodFieldsView> {
        ShowGenericErrorCommand() {
            // SkipStrategy never queues it: a view that is not attached misses the error.
            super("showGenericError", SkipStrategy.class);
        }

        @Override
        public void apply(PayoutMethodFieldsView payoutMethodFieldsView) {
            payoutMethodFieldsView.showGenericError();
        }
    }

    @Override
    public void showContent() {
        ShowContentCommand showContentCommand = new ShowContentCommand();
        // Shares the content tag with HideContentCommand, so only the later of showContent and
        // hideContent is replayed.
        this.viewCommands.beforeApply(showContentCommand);
        if (!hasNotView()) {
            Iterator<PayoutMethodFieldsView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showContent();
            }
            this.viewCommands.afterApply(showContentCommand);
        }
    }

    public class ShowContentCommand extends ViewCommand<PayoutMethodFieldsView> {
        ShowContentCommand() {
            super("content", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(PayoutMethodFieldsView payoutMethodFieldsView) {
            payoutMethodFieldsView.showContent();
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // The loading tag makes this replace any queued HideLoadingCommand, and the reverse.
        this.viewCommands.beforeApply(showLoadingCommand);
        if (!hasNotView()) {
            Iterator<PayoutMethodFieldsView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showLoading();
            }
            this.viewCommands.afterApply(showLoadingCommand);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<PayoutMethodFieldsView> {
        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(PayoutMethodFieldsView payoutMethodFieldsView) {
            payoutMethodFieldsView.showLoading();
        }
    }

    @Override
    public void showFieldError(String str, Integer num, String str2) {
        ShowFieldErrorCommand showFieldErrorCommand = new ShowFieldErrorCommand(str, num, str2);
        // A field error is delivered once and then dropped from the queue. A view that attaches
        // later does not receive it again, even when the matching field command is replayed.
        this.viewCommands.beforeApply(showFieldErrorCommand);
        if (!hasNotView()) {
            Iterator<PayoutMethodFieldsView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showFieldError(str, num, str2);
            }
            this.viewCommands.afterApply(showFieldErrorCommand);
        }
    }

    public class ShowFieldErrorCommand extends ViewCommand<PayoutMethodFieldsView> {
        /**
         * errorId is a boxed Integer and message a String, each passed through as given; either
         * may be null if the caller passes null.
         */
        public final Integer errorId;
        public final String key;
        public final String message;

        ShowFieldErrorCommand(String str, Integer num, String str2) {
            super("showFieldError", OneExecutionStateStrategy.class);
            this.key = str;
            this.errorId = num;
            this.message = str2;
        }

        @Override
        public void apply(PayoutMethodFieldsView payoutMethodFieldsView) {
            payoutMethodFieldsView.showFieldError(this.key, this.errorId, this.message);
        }
    }

    @Override
    public void showSelectField(String str, String str2, List<Option> list, Map<String, String> map, String str3) {
        AddSelectFieldCommand addSelectFieldCommand = new AddSelectFieldCommand(str, str2, list, map, str3);
        // Select fields append; the options list and the request-params map are kept by reference
        // and replayed to each new view.
        this.viewCommands.beforeApply(addSelectFieldCommand);
        if (!hasNotView()) {
            Iterator<PayoutMethodFieldsView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showSelectField(str, str2, list, map, str3);
            }
            this.viewCommands.afterApply(addSelectFieldCommand);
        }
    }

    public class AddSelectFieldCommand extends ViewCommand<PayoutMethodFieldsView> {
        public final String hint;
        public final String key;
        public final Map<String, String> requestParams;
        public final List<Option> selections;
        public final String title;

        AddSelectFieldCommand(String str, String str2, List<Option> list, Map<String, String> map, String str3) {
            super("addSelectField", AddToEndStrategy.class);
            this.key = str;
            this.title = str2;
            this.selections = list;
            this.requestParams = map;
            this.hint = str3;
        }

        @Override
        public void apply(PayoutMethodFieldsView payoutMethodFieldsView) {
            payoutMethodFieldsView.showSelectField(this.key, this.title, this.selections, this.requestParams, this.hint);
        }
    }

    @Override
    public void showFee(Double d, String str, FeeInfo feeInfo) {
        ShowAmountPlateCommand showAmountPlateCommand = new ShowAmountPlateCommand(d, str, feeInfo);
        // AddToEndSingleStrategy removes every earlier ShowAmountPlateCommand before appending.
        // Calling showFee(10.0, …) then showFee(5.0, …) leaves only the 5.0 command, whatever the
        // currency.
        this.viewCommands.beforeApply(showAmountPlateCommand);
        if (!hasNotView()) {
            Iterator<PayoutMethodFieldsView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showFee(d, str, feeInfo);
            }
            this.viewCommands.afterApply(showAmountPlateCommand);
        }
    }

    public class ShowAmountPlateCommand extends ViewCommand<PayoutMethodFieldsView> {
        /**
         * minAmount is a boxed Double and is handed on unchanged, so null from the caller reaches
         * the view.
         */
        public final Double minAmount;
        public final String minAmountCurrency;
        public final FeeInfo setFeeInfo;

        ShowAmountPlateCommand(Double d, String str, FeeInfo feeInfo) {
            super("showAmountPlate", AddToEndSingleStrategy.class);
            this.minAmount = d;
            this.minAmountCurrency = str;
            this.setFeeInfo = feeInfo;
        }

        @Override
        public void apply(PayoutMethodFieldsView payoutMethodFieldsView) {
            payoutMethodFieldsView.showFee(this.minAmount, this.minAmountCurrency, this.setFeeInfo);
        }
    }

    @Override
    public void setEnabled(boolean z) {
        EnableConfirmButtonCommand enableConfirmButtonCommand = new EnableConfirmButtonCommand(z);
        // Single strategy: only the newest enabled flag is kept. After setEnabled(false) then
        // setEnabled(true), a re-attached view gets only true.
        this.viewCommands.beforeApply(enableConfirmButtonCommand);
        if (!hasNotView()) {
            Iterator<PayoutMethodFieldsView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().setEnabled(z);
            }
            this.viewCommands.afterApply(enableConfirmButtonCommand);
        }
    }

    public class EnableConfirmButtonCommand extends ViewCommand<PayoutMethodFieldsView> {
        public final boolean enabled;

        EnableConfirmButtonCommand(boolean z) {
            super("enableConfirmButton", AddToEndSingleStrategy.class);
            this.enabled = z;
        }

        @Override
        public void apply(PayoutMethodFieldsView payoutMethodFieldsView) {
            payoutMethodFieldsView.setEnabled(this.enabled);
        }
    }

    @Override
    public void showCapsTextField(String str, String str2, String str3, boolean z, Map<String, String> map, String str4, String str5) {
        AddTextFieldCommand addTextFieldCommand = new AddTextFieldCommand(str, str2, str3, z, map, str4, str5);
        // All seven arguments are captured, so a replay builds the text field with the same
        // required flag, mask map, hint and required message.
        this.viewCommands.beforeApply(addTextFieldCommand);
        if (!hasNotView()) {
            Iterator<PayoutMethodFieldsView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showCapsTextField(str, str2, str3, z, map, str4, str5);
            }
            this.viewCommands.afterApply(addTextFieldCommand);
        }
    }

    public class AddTextFieldCommand extends ViewCommand<PayoutMethodFieldsView> {
        public final String hint;
        public final Map<String, String> inputMask;
        public final String key;
        public final boolean required;
        public final String requiredMessage;
        public final String title;
        public final String value;

        /**
         * Argument order is key, title, value, required, mask, hint, requiredMessage; apply passes
         * them back in that order.
         */
        AddTextFieldCommand(String str, String str2, String str3, boolean z, Map<String, String> map, String str4, String str5) {
            super("addTextField", AddToEndStrategy.class);
            this.key = str;
            this.title = str2;
            this.value = str3;
            this.required = z;
            this.inputMask = map;
            this.hint = str4;
            this.requiredMessage = str5;
        }

        @Override
        public void apply(PayoutMethodFieldsView payoutMethodFieldsView) {
            payoutMethodFieldsView.showCapsTextField(this.key, this.title, this.value, this.required, this.inputMask, this.hint, this.requiredMessage);
        }
    }

    @Override
    public void showCardAndRequisitesFields(String str, String str2, Map<String, String> map, String str3, String str4, String str5, List<Option> list, Map<String, String> map2, String str6, String str7) {
        AddCardRequisiteFieldCommand addCardRequisiteFieldCommand = new AddCardRequisiteFieldCommand(str, str2, map, str3, str4, str5, list, map2, str6, str7);
        // Ten arguments are captured in one command, so a replay restores the value field and its
        // requisite-set choices together, in call order with the other field commands.
        this.viewCommands.beforeApply(addCardRequisiteFieldCommand);
        if (!hasNotView()) {
            Iterator<PayoutMethodFieldsView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showCardAndRequisitesFields(str, str2, map, str3, str4, str5, list, map2, str6, str7);
            }
            this.viewCommands.afterApply(addCardRequisiteFieldCommand);
        }
    }

    public class AddCardRequisiteFieldCommand extends ViewCommand<PayoutMethodFieldsView> {
        public final String description;
        public final String hint;
        public final String key;
        public final String requisitesSetKey;
        public final List<Option> requisitesSets;
        public final String requisitesValue;
        public final Map<String, String> requisitesValues;
        public final String title;
        public final Map<String, String> valueMask;
        public final String valueType;

        /**
         * Constructor order: key, title, valueMask, hint, valueType, requisitesValue,
         * requisitesSets, requisitesValues, requisitesSetKey, description. apply repeats this
         * order, so a new parameter must be added in both places.
         */
        AddCardRequisiteFieldCommand(String str, String str2, Map<String, String> map, String str3, String str4, String str5, List<Option> list, Map<String, String> map2, String str6, String str7) {
            super("addCardRequisiteField", AddToEndStrategy.class);
            this.key = str;
            this.title = str2;
            this.valueMask = map;
            this.hint = str3;
            this.valueType = str4;
            this.requisitesValue = str5;
            this.requisitesSets = list;
            this.requisitesValues = map2;
            this.requisitesSetKey = str6;
            this.description = str7;
        }

        @Override
        public void apply(PayoutMethodFieldsView payoutMethodFieldsView) {
            payoutMethodFieldsView.showCardAndRequisitesFields(this.key, this.title, this.valueMask, this.hint, this.valueType, this.requisitesValue, this.requisitesSets, this.requisitesValues, this.requisitesSetKey, this.description);
        }
    }

    @Override
    public void showInfoText(String str) {
        ShowDescriptionTextCommand showDescriptionTextCommand = new ShowDescriptionTextCommand(str);
        // Single strategy: a later info text replaces the queued one, so a re-attached view shows
        // only the last text.
        this.viewCommands.beforeApply(showDescriptionTextCommand);
        if (!hasNotView()) {
            Iterator<PayoutMethodFieldsView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showInfoText(str);
            }
            this.viewCommands.afterApply(showDescriptionTextCommand);
        }
    }

    public class ShowDescriptionTextCommand extends ViewCommand<PayoutMethodFieldsView> {
        public final String text;

        ShowDescriptionTextCommand(String str) {
            super("showDescriptionText", AddToEndSingleStrategy.class);
            this.text = str;
        }

        @Override
        public void apply(PayoutMethodFieldsView payoutMethodFieldsView) {
            payoutMethodFieldsView.showInfoText(this.text);
        }
    }

    @Override
    public void showPlaceholderField(String str, String str2, Map<String, String> map, String str3, String str4, String str5) {
        AddEmailFieldCommand addEmailFieldCommand = new AddEmailFieldCommand(str, str2, map, str3, str4, str5);
        // Appends, so every placeholder field is rebuilt on replay. Note the order map, hint,
        // value, errorMessage, which differs from the text field's order.
        this.viewCommands.beforeApply(addEmailFieldCommand);
        if (!hasNotView()) {
            Iterator<PayoutMethodFieldsView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showPlaceholderField(str, str2, map, str3, str4, str5);
            }
            this.viewCommands.afterApply(addEmailFieldCommand);
        }
    }

    public class AddEmailFieldCommand extends ViewCommand<PayoutMethodFieldsView> {
        public final String errorMessage;
        public final String hint;
        public final Map<String, String> inputMask;
        public final String key;
        public final String title;
        public final String value;

        AddEmailFieldCommand(String str, String str2, Map<String, String> map, String str3, String str4, String str5) {
            super("addEmailField", AddToEndStrategy.class);
            this.key = str;
            this.title = str2;
            this.inputMask = map;
            this.hint = str3;
            this.value = str4;
            this.errorMessage = str5;
        }

        @Override
        public void apply(PayoutMethodFieldsView payoutMethodFieldsView) {
            payoutMethodFieldsView.showPlaceholderField(this.key, this.title, this.inputMask, this.hint, this.value, this.errorMessage);
        }
    }

    @Override
    public void showPlankOption(String str, Plank plank) {
        ShowPlankCommand showPlankCommand = new ShowPlankCommand(str, plank);
        // AddToEndSingleStrategy matches by command class, not by key. After showPlankOption("a",
        // p1) then showPlankOption("b", p2), only the b command is replayed.
        this.viewCommands.beforeApply(showPlankCommand);
        if (!hasNotView()) {
            Iterator<PayoutMethodFieldsView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showPlankOption(str, plank);
            }
            this.viewCommands.afterApply(showPlankCommand);
        }
    }

    public class ShowPlankCommand extends ViewCommand<PayoutMethodFieldsView> {
        public final String key;
        public final Plank plank;

        ShowPlankCommand(String str, Plank plank) {
            super("showPlank", AddToEndSingleStrategy.class);
            this.key = str;
            this.plank = plank;
        }

        @Override
        public void apply(PayoutMethodFieldsView payoutMethodFieldsView) {
            payoutMethodFieldsView.showPlankOption(this.key, this.plank);
        }
    }

    @Override
    public void showAttributedField(String str, String str2, Map<String, String> map, String str3, String str4) {
        AddDatePickerFieldCommand addDatePickerFieldCommand = new AddDatePickerFieldCommand(str, str2, map, str3, str4);
        // Appends; the map argument is stored in dateFormat, and errorMessage comes before value
        // in both the constructor and apply.
        this.viewCommands.beforeApply(addDatePickerFieldCommand);
        if (!hasNotView()) {
            Iterator<PayoutMethodFieldsView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showAttributedField(str, str2, map, str3, str4);
            }
            this.viewCommands.afterApply(addDatePickerFieldCommand);
        }
    }

    public class AddDatePickerFieldCommand extends ViewCommand<PayoutMethodFieldsView> {
        public final Map<String, String> dateFormat;
        public final String errorMessage;
        public final String key;
        public final String title;
        public final String value;

        AddDatePickerFieldCommand(String str, String str2, Map<String, String> map, String str3, String str4) {
            super("addDatePickerField", AddToEndStrategy.class);
            this.key = str;
            this.title = str2;
            this.dateFormat = map;
            this.errorMessage = str3;
            this.value = str4;
        }

        @Override
        public void apply(PayoutMethodFieldsView payoutMethodFieldsView) {
            payoutMethodFieldsView.showAttributedField(this.key, this.title, this.dateFormat, this.errorMessage, this.value);
        }
    }

    @Override
    public void showPhoneField(String str, boolean z, String str2, String str3, String str4, String str5, Map<String, String> map, String str6, Long l, List<Country> list, String str7) {
        AddPhoneFieldCommand addPhoneFieldCommand = new AddPhoneFieldCommand(str, z, str2, str3, str4, str5, map, str6, l, list, str7);
        // Phone fields carry eleven arguments, among them a boxed country id and a country list,
        // both kept by reference for replay.
        this.viewCommands.beforeApply(addPhoneFieldCommand);
        if (!hasNotView()) {
            Iterator<PayoutMethodFieldsView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showPhoneField(str, z, str2, str3, str4, str5, map, str6, l, list, str7);
            }
            this.viewCommands.afterApply(addPhoneFieldCommand);
        }
    }

    public class AddPhoneFieldCommand extends ViewCommand<PayoutMethodFieldsView> {
        public final Long countryId;
        public final List<Country> countryList;
        public final String description;
        public final String hint;
        public final String inputMask;
        public final String key;
        public final Map<String, String> phoneMask;
        public final String phoneValue;
        public final boolean required;
        public final String requiredMessage;
        public final String title;

        /**
         * Argument order: key, required, title, inputMask, hint, requiredMessage, phoneMask,
         * phoneValue, countryId, countryList, description. apply passes them back in the same
         * order.
         */
        AddPhoneFieldCommand(String str, boolean z, String str2, String str3, String str4, String str5, Map<String, String> map, String str6, Long l, List<Country> list, String str7) {
            super("addPhoneField", AddToEndStrategy.class);
            this.key = str;
            this.required = z;
            this.title = str2;
            this.inputMask = str3;
            this.hint = str4;
            this.requiredMessage = str5;
            this.phoneMask = map;
            this.phoneValue = str6;
            this.countryId = l;
            this.countryList = list;
            this.description = str7;
        }

        @Override
        public void apply(PayoutMethodFieldsView payoutMethodFieldsView) {
            payoutMethodFieldsView.showPhoneField(this.key, this.required, this.title, this.inputMask, this.hint, this.requiredMessage, this.phoneMask, this.phoneValue, this.countryId, this.countryList, this.description);
        }
    }

    @Override
    public void setFieldVisible(String str, boolean z) {
        SetFieldVisibilityCommand setFieldVisibilityCommand = new SetFieldVisibilityCommand(str, z);
        // Because the key is part of the tag, hiding key x and then showing key y keeps both
        // commands, while two calls for x keep only the second. A null key becomes the tag
        // setFieldVisibility:null through string concatenation.
        this.viewCommands.beforeApply(setFieldVisibilityCommand);
        if (!hasNotView()) {
            Iterator<PayoutMethodFieldsView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().setFieldVisible(str, z);
            }
            this.viewCommands.afterApply(setFieldVisibilityCommand);
        }
    }

    public class SetFieldVisibilityCommand extends ViewCommand<PayoutMethodFieldsView> {
        public final String key;
        public final boolean visible;

        SetFieldVisibilityCommand(String str, boolean z) {
            // Single per key: the last visibility change of each field is replayed.
            super("setFieldVisibility:" + str, AddToEndSingleTagStrategy.class);
            this.key = str;
            this.visible = z;
        }

        @Override
        public void apply(PayoutMethodFieldsView payoutMethodFieldsView) {
            payoutMethodFieldsView.setFieldVisible(this.key, this.visible);
        }
    }

    @Override
    public void showHintField(String str, String str2, Map<String, String> map, String str3) {
        AddTimePickerFieldCommand addTimePickerFieldCommand = new AddTimePickerFieldCommand(str, str2, map, str3);
        // Appends; the map is stored as hourFormat and replayed with the key, title and error
        // message.
        this.viewCommands.beforeApply(addTimePickerFieldCommand);
        if (!hasNotView()) {
            Iterator<PayoutMethodFieldsView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showHintField(str, str2, map, str3);
            }
            this.viewCommands.afterApply(addTimePickerFieldCommand);
        }
    }

    public class AddTimePickerFieldCommand extends ViewCommand<PayoutMethodFieldsView> {
        public final String errorMessage;
        public final Map<String, String> hourFormat;
        public final String key;
        public final String title;

        AddTimePickerFieldCommand(String str, String str2, Map<String, String> map, String str3) {
            super("addTimePickerField", AddToEndStrategy.class);
            this.key = str;
            this.title = str2;
            this.hourFormat = map;
            this.errorMessage = str3;
        }

        @Override
        public void apply(PayoutMethodFieldsView payoutMethodFieldsView) {
            payoutMethodFieldsView.showHintField(this.key, this.title, this.hourFormat, this.errorMessage);
        }
    }

    @Override
    public void showValueField(String str, String str2, String str3, String str4, Map<String, String> map) {
        AddCardNumberFieldCommand addCardNumberFieldCommand = new AddCardNumberFieldCommand(str, str2, str3, str4, map);
        // Appends; the constructor and apply both use the order key, title, value, hint, mask map.
        this.viewCommands.beforeApply(addCardNumberFieldCommand);
        if (!hasNotView()) {
            Iterator<PayoutMethodFieldsView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showValueField(str, str2, str3, str4, map);
            }
            this.viewCommands.afterApply(addCardNumberFieldCommand);
        }
    }

    public class AddCardNumberFieldCommand extends ViewCommand<PayoutMethodFieldsView> {
        public final String hint;
        public final Map<String, String> inputMask;
        public final String key;
        public final String title;
        public final String value;

        AddCardNumberFieldCommand(String str, String str2, String str3, String str4, Map<String, String> map) {
            super("addCardNumberField", AddToEndStrategy.class);
            this.key = str;
            this.title = str2;
            this.value = str3;
            this.hint = str4;
            this.inputMask = map;
        }

        @Override
        public void apply(PayoutMethodFieldsView payoutMethodFieldsView) {
            payoutMethodFieldsView.showValueField(this.key, this.title, this.value, this.hint, this.inputMask);
        }
    }

    @Override
    public void setFieldPattern(String str, String str2, String str3) {
        UpdatePatternCommand updatePatternCommand = new UpdatePatternCommand(str, str2, str3);
        // Three calls for one key give three queued entries, replayed in call order, so the view
        // receives each pattern in turn and ends on the last.
        this.viewCommands.beforeApply(updatePatternCommand);
        if (!hasNotView()) {
            Iterator<PayoutMethodFieldsView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().setFieldPattern(str, str2, str3);
            }
            this.viewCommands.afterApply(updatePatternCommand);
        }
    }

    public class UpdatePatternCommand extends ViewCommand<PayoutMethodFieldsView> {
        public final String errorMessage;
        public final String key;
        public final String pattern;

        UpdatePatternCommand(String str, String str2, String str3) {
            // Every pattern update is kept, so each key's newest pattern is replayed.
            super("updatePattern", AddToEndStrategy.class);
            this.key = str;
            this.pattern = str2;
            this.errorMessage = str3;
        }

        @Override
        public void apply(PayoutMethodFieldsView payoutMethodFieldsView) {
            payoutMethodFieldsView.setFieldPattern(this.key, this.pattern, this.errorMessage);
        }
    }

    @Override
    public void hideContent() {
        HideContentCommand hideContentCommand = new HideContentCommand();
        // Shares the content tag with ShowContentCommand, so hiding removes a queued show and the
        // reverse.
        this.viewCommands.beforeApply(hideContentCommand);
        if (!hasNotView()) {
            Iterator<PayoutMethodFieldsView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().hideContent();
            }
            this.viewCommands.afterApply(hideContentCommand);
        }
    }

    public class HideContentCommand extends ViewCommand<PayoutMethodFieldsView> {
        HideContentCommand() {
            super("content", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(PayoutMethodFieldsView payoutMethodFieldsView) {
            payoutMethodFieldsView.hideContent();
        }
    }

    @Override
    public void openUrl(String str) {
        OpenInBrowserCommand openInBrowserCommand = new OpenInBrowserCommand(str);
        // OneExecutionStateStrategy means openUrl reaches the views attached now only once and is
        // not replayed later. If none is attached, it runs once on the next view that attaches.
        this.viewCommands.beforeApply(openInBrowserCommand);
        if (!hasNotView()) {
            Iterator<PayoutMethodFieldsView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().openUrl(str);
            }
            this.viewCommands.afterApply(openInBrowserCommand);
        }
    }

    public class OpenInBrowserCommand extends ViewCommand<PayoutMethodFieldsView> {
        public final String link;

        OpenInBrowserCommand(String str) {
            super("openInBrowser", OneExecutionStateStrategy.class);
            this.link = str;
        }

        @Override
        public void apply(PayoutMethodFieldsView payoutMethodFieldsView) {
            payoutMethodFieldsView.openUrl(this.link);
        }
    }

    @Override
    public void showMessage(String str) {
        AddMessageFieldCommand addMessageFieldCommand = new AddMessageFieldCommand(str);
        // AddToEndStrategy keeps every message, so five showMessage calls are all replayed to a
        // new view, in call order.
        this.viewCommands.beforeApply(addMessageFieldCommand);
        if (!hasNotView()) {
            Iterator<PayoutMethodFieldsView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showMessage(str);
            }
            this.viewCommands.afterApply(addMessageFieldCommand);
        }
    }

    public class AddMessageFieldCommand extends ViewCommand<PayoutMethodFieldsView> {
        public final String message;

        AddMessageFieldCommand(String str) {
            super("addMessageField", AddToEndStrategy.class);
            this.message = str;
        }

        @Override
        public void apply(PayoutMethodFieldsView payoutMethodFieldsView) {
            payoutMethodFieldsView.showMessage(this.message);
        }
    }

    @Override
    public void showDottedField(String str, String str2, String str3, boolean z, Map<String, String> map, String str4) {
        AddNumberFieldCommand addNumberFieldCommand = new AddNumberFieldCommand(str, str2, str3, z, map, str4);
        // Appends; here inputMask is a String and requiredMessage a Map, and both are passed back
        // unchanged in apply.
        this.viewCommands.beforeApply(addNumberFieldCommand);
        if (!hasNotView()) {
            Iterator<PayoutMethodFieldsView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showDottedField(str, str2, str3, z, map, str4);
            }
            this.viewCommands.afterApply(addNumberFieldCommand);
        }
    }

    public class AddNumberFieldCommand extends ViewCommand<PayoutMethodFieldsView> {
        public final String hint;
        public final String inputMask;
        public final String key;
        public final boolean required;
        public final Map<String, String> requiredMessage;
        public final String title;

        AddNumberFieldCommand(String str, String str2, String str3, boolean z, Map<String, String> map, String str4) {
            super("addNumberField", AddToEndStrategy.class);
            this.key = str;
            this.title = str2;
            this.inputMask = str3;
            this.required = z;
            this.requiredMessage = map;
            this.hint = str4;
        }

        @Override
        public void apply(PayoutMethodFieldsView payoutMethodFieldsView) {
            payoutMethodFieldsView.showDottedField(this.key, this.title, this.inputMask, this.required, this.requiredMessage, this.hint);
        }
    }

    @Override
    public void showTitleRes(int i) {
        SetConfirmButtonTitleCommand setConfirmButtonTitleCommand = new SetConfirmButtonTitleCommand(i);
        // Single strategy keeps only the newest resource id, so after two calls a re-attached view
        // sets only the second title.
        this.viewCommands.beforeApply(setConfirmButtonTitleCommand);
        if (!hasNotView()) {
            Iterator<PayoutMethodFieldsView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showTitleRes(i);
            }
            this.viewCommands.afterApply(setConfirmButtonTitleCommand);
        }
    }

    public class SetConfirmButtonTitleCommand extends ViewCommand<PayoutMethodFieldsView> {
        /**
         * The int is passed to the view as given; the command does not check it.
         */
        public final int titleResId;

        SetConfirmButtonTitleCommand(int i) {
            super("setConfirmButtonTitle", AddToEndSingleStrategy.class);
            this.titleResId = i;
        }

        @Override
        public void apply(PayoutMethodFieldsView payoutMethodFieldsView) {
            payoutMethodFieldsView.showTitleRes(this.titleResId);
        }
    }
}
