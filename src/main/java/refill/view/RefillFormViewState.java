/*
 * Records each call made on a form-building view as a Moxy command, sends it to every attached
 * view, and keeps a queue of commands so that a view attaching later can be brought to the same
 * state by replaying them. Each public method follows three steps. First, the command's strategy
 * updates the shared viewCommands queue in beforeApply. Second, the call goes to each view in
 * views, if any are attached. Third, afterApply lets the strategy drop commands that should run
 * only once. The inner command classes store the call's arguments and pick a strategy and a tag,
 * which decide whether a command is appended, replaces an earlier one, is removed after one
 * delivery, or is never stored.
 */
package refill.view;

import java.util.List;
import java.util.Map;

import brarono.app.core.data.model.location.Country;
import brarono.app.core.data.model.wallet.Option;
import brarono.app.core.data.model.wallet.refill.FeeInfo;
import brarono.app.core.data.model.wallet.refill.Plank;
import brarono.app.core.data.model.wallet.refill.QrCodeInfo;
import brarono.app.core.data.model.wallet.refill.RichDescription;
import brarono.app.core.data.model.wallet.refill.TemplateDescriptionForm;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Parameterised on the same interface it implements, so the base class's views collection and
 * every command's apply target share one type. Calls may arrive before any view is attached, and
 * then only the queue changes.
 */
public class RefillFormViewState extends MvpViewState<MethodFieldsViewState> implements MethodFieldsViewState {
    /**
     * Appended, not replaced. Two calls for the same jsonName both stay queued and replay in call
     * order, so an attaching view applies the later options list last.
     */
    @Override
    public void setDropdownOptions(String jsonName, List<Option> options, String typeFrom3ds) {
        SetSelectFieldOptionsCommand command = new SetSelectFieldOptionsCommand(jsonName, options, typeFrom3ds);
        // beforeApply runs before the view check so that the command is queued under its strategy
        // even when no view exists. Moving it below the check would lose every call made before a
        // view attaches.
        viewCommands.beforeApply(command);
        // With no view attached the method stops here. The command already sits in the queue
        // (unless its strategy skips storing), and it is delivered when a view attaches.
        if (hasNotView()) {
            return;
        }
        for(MethodFieldsViewState v:views){
            v.setDropdownOptions(jsonName,options,typeFrom3ds);
        }
        // afterApply runs only after every view has received the call, because one-time strategies
        // remove the command from the queue at this point. Calling it earlier could drop the
        // command before it was shown.
        viewCommands.afterApply(command);
    }

    /**
     * Appended on every call. Calling this twice leaves two queued commands, so an attaching view
     * receives addWalletField twice.
     */
    @Override
    public void addWalletField(CharSequence description, CharSequence label) {
        AddPayTmAutoViewCommand command = new AddPayTmAutoViewCommand(description, label);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for(MethodFieldsViewState v:views){
            v.addWalletField(description,label);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The label argument is stored in the command field named value, and the command's apply
     * passes that field back in the label position, so the replayed call matches the original.
     */
    @Override
    public void addFilePicker(String jsonName, String label, List<String> allowTypes) {
        AddFilePickerFieldCommand command = new AddFilePickerFieldCommand(jsonName, label, allowTypes);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for(MethodFieldsViewState v:views){
            v.addFilePicker(jsonName,label,allowTypes);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Appended, so this command keeps its place among the other field-adding commands. An
     * attaching view then rebuilds the fields in the order they were first added.
     */
    @Override
    public void showInputField(String jsonName, String value, String description, String initialDate) {
        AddCardDateFieldCommand command = new AddCardDateFieldCommand(jsonName, value, description, initialDate);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for(MethodFieldsViewState v:views){
            v.showInputField(jsonName,value,description,initialDate);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The strategy removes a queued command of the same class before adding this one, so at most
     * one stays queued however often this is called.
     */
    @Override
    public void disableRefreshButton() {
        SetRefreshRequisitesButtonDisabledCommand command = new SetRefreshRequisitesButtonDisabledCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for(MethodFieldsViewState v:views){
            v.disableRefreshButton();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Uses the same tag as showLoading, so this call evicts a queued showLoading and vice versa.
     * After showLoading followed by hideLoading, an attaching view receives only hideLoading.
     */
    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for(MethodFieldsViewState v:views){
            v.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Stays queued only until delivered once. With a view attached it is removed in afterApply.
     * Without one it waits for the next attach, runs there and is then removed.
     */
    @Override
    public void showError(Throwable error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for(MethodFieldsViewState v:views){
            v.showError(error);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Tagged the same as hideContent, so only the most recent of the two is replayed to a view
     * that attaches later.
     */
    @Override
    public void showContent() {
        ShowContentCommand command = new ShowContentCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for(MethodFieldsViewState v:views){
            v.showContent();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Appended like the other field commands. Every call adds another entry, and replay repeats
     * each one with its own five arguments in call order.
     */
    @Override
    public void addQrRequisites(String jsonName, String value, String description, String hint, String initialValue) {
        AddQrCodeFieldCommand command = new AddQrCodeFieldCommand(jsonName, value, description, hint, initialValue);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for(MethodFieldsViewState v:views){
            v.addQrRequisites(jsonName,value,description,hint,initialValue);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The tag strategy removes the earlier loading entry and adds this one at the end of the
     * queue. On replay it therefore runs after every command issued before it.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for(MethodFieldsViewState v:views){
            v.showLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Delivered once. An error raised while no view is attached shows on the next attach and is
     * not repeated on later attaches.
     */
    @Override
    public void showFieldError(String jsonName, Integer errorCode, String message) {
        ShowFieldErrorCommand command = new ShowFieldErrorCommand(jsonName, errorCode, message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for(MethodFieldsViewState v:views){
            v.showFieldError(jsonName,errorCode,message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Appended, so a select field and any later setDropdownOptions for it replay in call order.
     * The options given here are applied first and then overwritten by later option lists.
     */
    @Override
    public void showSelectField(String jsonName, String errorCode, List<Option> options, Map<String, String> errors, String message) {
        AddSelectFieldCommand command = new AddSelectFieldCommand(jsonName, errorCode, options, errors, message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for(MethodFieldsViewState v:views){
            v.showSelectField(jsonName,errorCode,options,errors,message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Appended like the other field commands, so each call adds another field on replay.
     */
    @Override
    public void addTextField(String jsonName, String value, String initialValue) {
        AddLast4CardDigitsFieldCommand command = new AddLast4CardDigitsFieldCommand(jsonName, value, initialValue);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for(MethodFieldsViewState v:views){
            v.addTextField(jsonName,value,initialValue);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Only the latest enable state survives in the queue. For example, setEnabled(true) then
     * setEnabled(false) leaves one command with enable false for later attaches.
     */
    @Override
    public void setEnabled(boolean enable) {
        EnableConfirmButtonCommand command = new EnableConfirmButtonCommand(enable);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for(MethodFieldsViewState v:views){
            v.setEnabled(enable);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Appended with all seven arguments stored. The command passes them back in the same order, so
     * adding a parameter means changing the interface method, this call, the command constructor
     * and its apply together.
     */
    @Override
    public void showCapsTextField(String jsonName, String value, String description, boolean isDigitsOnly, Map<String, String> errors, String fieldType, String hint) {
        AddTextFieldCommand command = new AddTextFieldCommand(jsonName, value, description, isDigitsOnly, errors, fieldType, hint);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for(MethodFieldsViewState v:views){
            v.showCapsTextField(jsonName,value,description,isDigitsOnly,errors,fieldType,hint);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Replaces any earlier queued command of the same class, so only the latest parameter list is
     * replayed.
     */
    @Override
    public void showParameters(List<TemplateDescriptionForm.Parameter> params) {
        ShowDescriptionParamsCommand command = new ShowDescriptionParamsCommand(params);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for(MethodFieldsViewState v:views){
            v.showParameters(params);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Never stored in the queue. With no view attached the message is dropped, and a view that
     * attaches later never sees it.
     */
    @Override
    public void showMessage(String message) {
        ShowMessageErrorCommand command = new ShowMessageErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for(MethodFieldsViewState v:views){
            v.showMessage(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Uses the same skip strategy as showMessage, so the error is shown only to views attached at
     * the time of the call.
     */
    @Override
    public void showGenericError() {
        ShowUnknownErrorCommand command = new ShowUnknownErrorCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for(MethodFieldsViewState v:views){
            v.showGenericError();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Only the most recent text is kept for replay. This command class is separate from the ones
     * behind showTextWithLinks and showParameters, so each of the three keeps its own latest
     * entry.
     */
    @Override
    public void showInfoText(String text) {
        ShowDescriptionTextCommand command = new ShowDescriptionTextCommand(text);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for(MethodFieldsViewState v:views){
            v.showInfoText(text);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Delivered once, either at once or on the next attach, and then removed from the queue.
     */
    @Override
    public void showPlaceholder() {
        ShowRequisitesUpdatedCommand command = new ShowRequisitesUpdatedCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for(MethodFieldsViewState v:views){
            v.showPlaceholder();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The three arguments are replaced as one unit: a second call discards the queued warning
     * flag, payment type and list together.
     */
    @Override
    public void showRichDescriptions(boolean showBankingDetailWarning, String paymentType, List<? extends RichDescription> richDescriptions) {
        ShowDescriptionRichCommand command = new ShowDescriptionRichCommand(showBankingDetailWarning, paymentType, richDescriptions);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for(MethodFieldsViewState v:views){
            v.showRichDescriptions(showBankingDetailWarning,paymentType,richDescriptions);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Replaces only an earlier command of its own class. A queued showInfoText or showParameters
     * stays alongside it and is replayed as well.
     */
    @Override
    public void showTextWithLinks(String text, List<TemplateDescriptionForm.Parameter> params) {
        ShowDescriptionTextMobileCommand command = new ShowDescriptionTextMobileCommand(text, params);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for(MethodFieldsViewState v:views){
            v.showTextWithLinks(text,params);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Appended, and the requisitesId is stored next to the other values so the replayed call
     * receives it unchanged.
     */
    @Override
    public void showPlaceholderField(String jsonName, String value, Map<String, String> errors, String placeholder, String requisitesId, String hint) {
        AddEmailFieldCommand command = new AddEmailFieldCommand(jsonName, value, errors, placeholder, requisitesId, hint);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for(MethodFieldsViewState v:views){
            v.showPlaceholderField(jsonName,value,errors,placeholder,requisitesId,hint);
        }
        viewCommands.afterApply(command);
    }

    /**
     * A later call replaces the queued text and plank, so only the last pair reaches a view that
     * attaches afterwards.
     */
    @Override
    public void showPlankOption(String text, Plank plank) {
        ShowPlankCommand command = new ShowPlankCommand(text, plank);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for(MethodFieldsViewState v:views){
            v.showPlankOption(text,plank);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Only the latest amount, fee info and currency are replayed. For example, showFee(100.0, a,
     * "USD") then showFee(250.0, b, "EUR") leaves one command with 250.0, b and "EUR".
     */
    @Override
    public void showFee(Double amount, FeeInfo feeInfo, String currency) {
        ShowAmountPlateCommand command = new ShowAmountPlateCommand(amount, feeInfo, currency);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for(MethodFieldsViewState v:views){
            v.showFee(amount,feeInfo,currency);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Appended like the other field commands, storing five arguments that replay in the same
     * positions.
     */
    @Override
    public void showAttributedField(String jsonName, String value, Map<String, String> errors, String placeholder, String hint) {
        AddDatePickerFieldCommand command = new AddDatePickerFieldCommand(jsonName, value, errors, placeholder, hint);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for(MethodFieldsViewState v:views){
            v.showAttributedField(jsonName,value,errors,placeholder,hint);
        }
        viewCommands.afterApply(command);
    }

    /**
     * All eleven arguments go, in the same order, to the command constructor and to each view.
     * Adding or reordering a parameter requires matching changes in both places and in the
     * command's apply.
     */
    @Override
    public void showPhoneField(String jsonName, boolean isRequired, String hint, String value, String error, String errorName, Map<String, String> errors, String input, Long code, List<Country> inputs, String inputStep) {
        AddPhoneFieldCommand command = new AddPhoneFieldCommand(jsonName, isRequired, hint, value, error, errorName, errors, input, code, inputs, inputStep);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for(MethodFieldsViewState v:views){
            v.showPhoneField(jsonName,isRequired,hint,value,error,errorName,errors,input,code,inputs,inputStep);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Shown once. If no view is attached the dialog opens on the next attach and is not reopened
     * after that.
     */
    @Override
    public void showQrZoom(List<QrCodeInfo> qrCodes) {
        ShowQrDialogCommand command = new ShowQrDialogCommand(qrCodes);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for(MethodFieldsViewState v:views){
            v.showQrZoom(qrCodes);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Appended, storing four arguments that replay in the same order.
     */
    @Override
    public void showHintField(String jsonName, String value, Map<String, String> errors, String placeholder) {
        AddTimePickerFieldCommand command = new AddTimePickerFieldCommand(jsonName, value, errors, placeholder);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for(MethodFieldsViewState v:views){
            v.showHintField(jsonName,value,errors,placeholder);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Replaces an earlier queued requisites command, so an attaching view receives only the newest
     * list.
     */
    @Override
    public void setRequisites(List<? extends RichDescription.Requisite> requisites) {
        UpdateRequisitesCommand command = new UpdateRequisitesCommand(requisites);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for(MethodFieldsViewState v:views){
            v.setRequisites(requisites);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Appended with five stored arguments, replayed in the same order.
     */
    @Override
    public void showValueField(String jsonName, String value, String description, String initialValue, Map<String, String> errors) {
        AddCardNumberFieldCommand command = new AddCardNumberFieldCommand(jsonName, value, description, initialValue, errors);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for(MethodFieldsViewState v:views){
            v.showValueField(jsonName,value,description,initialValue,errors);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Shares the content tag with showContent, so a later showContent evicts this command from the
     * queue.
     */
    @Override
    public void hideContent() {
        HideContentCommand command = new HideContentCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for(MethodFieldsViewState v:views){
            v.hideContent();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Appended, storing six arguments including the isDigitsOnly flag, all replayed in the same
     * order.
     */
    @Override
    public void showDottedField(String jsonName, String value, String description, boolean isDigitsOnly, Map<String, String> errors, String hint) {
        AddNumberFieldCommand command = new AddNumberFieldCommand(jsonName, value, description, isDigitsOnly, errors, hint);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for(MethodFieldsViewState v:views){
            v.showDottedField(jsonName,value,description,isDigitsOnly,errors,hint);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Only the latest resource id is replayed. Calling with one id and then another leaves one
     * command holding the second id.
     */
    @Override
    public void showTitleRes(int id) {
        SetConfirmButtonTitleCommand command = new SetConfirmButtonTitleCommand(id);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for(MethodFieldsViewState v:views){
            v.showTitleRes(id);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showCheckboxField(String name, String title, boolean defaultValue) {
        // Appended like the other fields, so every checkbox is added again on attach.
        ShowCheckboxFieldCommand command = new ShowCheckboxFieldCommand(name, title, defaultValue);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for(MethodFieldsViewState v:views){
            v.showCheckboxField(name,title,defaultValue);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The tag includes the field name, so each field keeps its own latest visibility while
     * different fields do not replace one another.
     */
    @Override
    public void setFieldVisible(String name, boolean visible) {
        SetFieldVisibleCommand command = new SetFieldVisibleCommand(name, visible);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for(MethodFieldsViewState v:views){
            v.setFieldVisible(name,visible);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each command stores its call's arguments as given, without copying. A list or map changed
     * after the call is seen in that changed form when the command is replayed.
     */
    public class ShowDescriptionTextMobileCommand extends ViewCommand<MethodFieldsViewState> {
        public final String text;
        public final List<TemplateDescriptionForm.Parameter> params;

        ShowDescriptionTextMobileCommand(String text, List<TemplateDescriptionForm.Parameter> params) {
            // The first argument is the command's tag. The single strategy replaces by command
            // class, not by tag.
            super("showDescriptionTextMobile", AddToEndSingleStrategy.class);
            this.text = text;
            this.params = params;
        }

        @Override
        public void apply(MethodFieldsViewState mvpView) {
            mvpView.showTextWithLinks(text,params);
        }
    }

    public class ShowDescriptionRichCommand extends ViewCommand<MethodFieldsViewState> {
        public final boolean showBankingDetailWarning;
        public final String paymentType;
        public final List<? extends RichDescription> richDescriptions;

        ShowDescriptionRichCommand(boolean showBankingDetailWarning, String paymentType, List<? extends RichDescription> richDescriptions) {
            super("showDescriptionRich", AddToEndSingleStrategy.class);
            this.showBankingDetailWarning = showBankingDetailWarning;
            this.paymentType = paymentType;
            this.richDescriptions = richDescriptions;
        }

        @Override
        public void apply(MethodFieldsViewState mvpView) {
            mvpView.showRichDescriptions(showBankingDetailWarning,paymentType,richDescriptions);
        }
    }

    public class ShowDescriptionParamsCommand extends ViewCommand<MethodFieldsViewState> {
        public final List<TemplateDescriptionForm.Parameter> params;

        ShowDescriptionParamsCommand(List<TemplateDescriptionForm.Parameter> params) {
            super("showDescriptionParams", AddToEndSingleStrategy.class);
            this.params = params;
        }

        @Override
        public void apply(MethodFieldsViewState mvpView) {
            mvpView.showParameters(params);
        }
    }

    public class AddFilePickerFieldCommand extends ViewCommand<MethodFieldsViewState> {
        public final String jsonName;
        public final String value;
        public final List<String> allowTypes;

        AddFilePickerFieldCommand(String jsonName, String value, List<String> allowTypes) {
            // Appended, so every file picker added stays in the queue and is recreated on each
            // attach.
            super("addFilePickerField", AddToEndStrategy.class);
            this.jsonName = jsonName;
            this.value = value;
            this.allowTypes = allowTypes;
        }

        @Override
        public void apply(MethodFieldsViewState mvpView) {
            mvpView.addFilePicker(jsonName,value,allowTypes);
        }
    }

    public class AddPayTmAutoViewCommand extends ViewCommand<MethodFieldsViewState> {
        public final CharSequence description;
        public final CharSequence label;

        AddPayTmAutoViewCommand(CharSequence description, CharSequence label) {
            super("addPayTmAutoView", AddToEndStrategy.class);
            this.description = description;
            this.label = label;
        }

        @Override
        public void apply(MethodFieldsViewState mvpView) {
            mvpView.addWalletField(description,label);
        }
    }

    public class SetSelectFieldOptionsCommand extends ViewCommand<MethodFieldsViewState> {
        public final String jsonName;
        public final List<Option> options;
        public final String typeFrom3ds;

        SetSelectFieldOptionsCommand(String jsonName, List<Option> options, String typeFrom3ds) {
            // Appended rather than replaced, so option lists for several select fields all remain
            // queued.
            super("setSelectFieldOptions", AddToEndStrategy.class);
            this.jsonName = jsonName;
            this.options = options;
            this.typeFrom3ds = typeFrom3ds;
        }

        @Override
        public void apply(MethodFieldsViewState mvpView) {
            mvpView.setDropdownOptions(jsonName,options,typeFrom3ds);
        }
    }

    public class AddLast4CardDigitsFieldCommand extends ViewCommand<MethodFieldsViewState> {
        public final String jsonName;
        public final String value;
        public final String initialValue;

        AddLast4CardDigitsFieldCommand(String jsonName, String value, String initialValue) {
            super("addLast4CardDigitsField", AddToEndStrategy.class);
            this.jsonName = jsonName;
            this.value = value;
            this.initialValue = initialValue;
        }

        @Override
        public void apply(MethodFieldsViewState mvpView) {
            mvpView.addTextField(jsonName,value,initialValue);
        }
    }

    public class AddQrCodeFieldCommand extends ViewCommand<MethodFieldsViewState> {
        public final String jsonName;
        public final String value;
        public final String description;
        public final String hint;
        public final String initialValue;

        AddQrCodeFieldCommand(String jsonName, String value, String description, String hint, String initialValue) {
            super("addQrCodeField", AddToEndStrategy.class);
            this.jsonName = jsonName;
            this.value = value;
            this.description = description;
            this.hint = hint;
            this.initialValue = initialValue;
        }

        @Override
        public void apply(MethodFieldsViewState mvpView) {
            mvpView.addQrRequisites(jsonName,value,description,hint,initialValue);
        }
    }

    public class ShowAmountPlateCommand extends ViewCommand<MethodFieldsViewState> {
        public final Double amount;
        public final FeeInfo feeInfo;
        public final String currency;

        ShowAmountPlateCommand(Double amount, FeeInfo feeInfo, String currency) {
            // Replaced by the next command of this class, so the queue holds one fee display at
            // most.
            super("showAmountPlate", AddToEndSingleStrategy.class);
            this.amount = amount;
            this.feeInfo = feeInfo;
            this.currency = currency;
        }

        @Override
        public void apply(MethodFieldsViewState mvpView) {
            mvpView.showFee(amount,feeInfo,currency);
        }
    }

    public class ShowQrDialogCommand extends ViewCommand<MethodFieldsViewState> {
        public final List<QrCodeInfo> qrCodes;

        ShowQrDialogCommand(List<QrCodeInfo> qrCodes) {
            // Removed after its first delivery, which keeps the QR dialog from reopening whenever
            // a view attaches again.
            super("showQrDialog", OneExecutionStateStrategy.class);
            this.qrCodes = qrCodes;
        }

        @Override
        public void apply(MethodFieldsViewState mvpView) {
            mvpView.showQrZoom(qrCodes);
        }
    }

    public class UpdateRequisitesCommand extends ViewCommand<MethodFieldsViewState> {
        public final List<? extends RichDescription.Requisite> requisites;

        UpdateRequisitesCommand(List<? extends RichDescription.Requisite> requisites) {
            // Replaced by the next command of this class, keeping one requisites list in the
            // queue.
            super("updateRequisites", AddToEndSingleStrategy.class);
            this.requisites = requisites;
        }

        @Override
        public void apply(MethodFieldsViewState mvpView) {
            mvpView.setRequisites(requisites);
        }
    }

    public class ShowRequisitesUpdatedCommand extends ViewCommand<MethodFieldsViewState> {
        ShowRequisitesUpdatedCommand() {
            // One-time delivery, so the notice is not repeated to views that attach later.
            super("showRequisitesUpdated", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MethodFieldsViewState mvpView) {
            mvpView.showPlaceholder();
        }
    }

    public class SetRefreshRequisitesButtonDisabledCommand extends ViewCommand<MethodFieldsViewState> {
        SetRefreshRequisitesButtonDisabledCommand() {
            // A single queued entry is enough, since the command has no arguments and repeating it
            // would give the same state.
            super("setRefreshRequisitesButtonDisabled", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MethodFieldsViewState mvpView) {
            mvpView.disableRefreshButton();
        }
    }

    public class EnableConfirmButtonCommand extends ViewCommand<MethodFieldsViewState> {
        public final boolean enable;

        EnableConfirmButtonCommand(boolean enable) {
            // Replaced by the next command of this class, so only the current enable state is
            // restored on attach.
            super("enableConfirmButton", AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(MethodFieldsViewState mvpView) {
            mvpView.setEnabled(enable);
        }
    }

    public class ShowFieldErrorCommand extends ViewCommand<MethodFieldsViewState> {
        public final String jsonName;
        public final Integer errorCode;
        public final String message;

        ShowFieldErrorCommand(String jsonName, Integer errorCode, String message) {
            // Removed after one delivery, so a field error is not shown again to views that attach
            // after it was seen.
            super("showFieldError", OneExecutionStateStrategy.class);
            this.jsonName = jsonName;
            this.errorCode = errorCode;
            this.message = message;
        }

        @Override
        public void apply(MethodFieldsViewState mvpView) {
            mvpView.showFieldError(jsonName,errorCode,message);
        }
    }

    public class ShowMessageErrorCommand extends ViewCommand<MethodFieldsViewState> {
        public final String message;

        ShowMessageErrorCommand(String message) {
            // Skip strategy: the queue is untouched, and the command reaches only views attached
            // at the time of the call.
            super("showMessageError", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MethodFieldsViewState mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowUnknownErrorCommand extends ViewCommand<MethodFieldsViewState> {
        ShowUnknownErrorCommand() {
            // Skip strategy as for message errors: nothing is queued, and the command is lost if
            // no view is attached.
            super("showUnknownError", SkipStrategy.class);
        }

        @Override
        public void apply(MethodFieldsViewState mvpView) {
            mvpView.showGenericError();
        }
    }

    public class ShowDescriptionTextCommand extends ViewCommand<MethodFieldsViewState> {
        public final String text;

        ShowDescriptionTextCommand(String text) {
            // Replaced by the next command of this class, so one description text is kept at most.
            super("showDescriptionText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(MethodFieldsViewState mvpView) {
            mvpView.showInfoText(text);
        }
    }

    public class ShowPlankCommand extends ViewCommand<MethodFieldsViewState> {
        public final String text;
        public final Plank plank;

        ShowPlankCommand(String text, Plank plank) {
            // Replaced by the next command of this class, so the queue holds one text and plank
            // pair.
            super("showPlank", AddToEndSingleStrategy.class);
            this.text = text;
            this.plank = plank;
        }

        @Override
        public void apply(MethodFieldsViewState mvpView) {
            mvpView.showPlankOption(text,plank);
        }
    }

    public class AddDatePickerFieldCommand extends ViewCommand<MethodFieldsViewState> {
        public final String jsonName;
        public final String value;
        public final Map<String, String> errors;
        public final String placeholder;
        public final String hint;

        AddDatePickerFieldCommand(String jsonName, String value, Map<String, String> errors, String placeholder, String hint) {
            // Appended. Each picker field added is kept and recreated in order on attach.
            super("addDatePickerField", AddToEndStrategy.class);
            this.jsonName = jsonName;
            this.value = value;
            this.errors = errors;
            this.placeholder = placeholder;
            this.hint = hint;
        }

        @Override
        public void apply(MethodFieldsViewState mvpView) {
            mvpView.showAttributedField(jsonName,value,errors,placeholder,hint);
        }
    }

    public class AddTimePickerFieldCommand extends ViewCommand<MethodFieldsViewState> {
        public final String jsonName;
        public final String value;
        public final Map<String, String> errors;
        public final String placeholder;

        AddTimePickerFieldCommand(String jsonName, String value, Map<String, String> errors, String placeholder) {
            // Appended, like the other field-adding commands.
            super("addTimePickerField", AddToEndStrategy.class);
            this.jsonName = jsonName;
            this.value = value;
            this.errors = errors;
            this.placeholder = placeholder;
        }

        @Override
        public void apply(MethodFieldsViewState mvpView) {
            mvpView.showHintField(jsonName,value,errors,placeholder);
        }
    }

    public class AddNumberFieldCommand extends ViewCommand<MethodFieldsViewState> {
        public final String jsonName;
        public final String value;
        public final String description;
        public final boolean isDigitsOnly;
        public final Map<String, String> errors;
        public final String hint;

        AddNumberFieldCommand(String jsonName, String value, String description, boolean isDigitsOnly, Map<String, String> errors, String hint) {
            // Appended, like the other field-adding commands.
            super("addNumberField", AddToEndStrategy.class);
            this.jsonName = jsonName;
            this.value = value;
            this.description = description;
            this.isDigitsOnly = isDigitsOnly;
            this.errors = errors;
            this.hint = hint;
        }

        @Override
        public void apply(MethodFieldsViewState mvpView) {
            mvpView.showDottedField(jsonName,value,description,isDigitsOnly,errors,hint);
        }
    }

    public class AddEmailFieldCommand extends ViewCommand<MethodFieldsViewState> {
        public final String jsonName;
        public final String value;
        public final Map<String, String> errors;
        public final String placeholder;
        public final String requisitesId;
        public final String hint;

        AddEmailFieldCommand(String jsonName, String value, Map<String, String> errors, String placeholder, String requisitesId, String hint) {
            // Appended, like the other field-adding commands.
            super("addEmailField", AddToEndStrategy.class);
            this.jsonName = jsonName;
            this.value = value;
            this.errors = errors;
            this.placeholder = placeholder;
            this.requisitesId = requisitesId;
            this.hint = hint;
        }

        @Override
        public void apply(MethodFieldsViewState mvpView) {
            mvpView.showPlaceholderField(jsonName,value,errors,placeholder,requisitesId,hint);
        }
    }

    public class AddTextFieldCommand extends ViewCommand<MethodFieldsViewState> {
        public final String jsonName;
        public final String value;
        public final String description;
        public final boolean isDigitsOnly;
        public final Map<String, String> errors;
        public final String fieldType;
        public final String hint;

        AddTextFieldCommand(String jsonName, String value, String description, boolean isDigitsOnly, Map<String, String> errors, String fieldType, String hint) {
            // Appended. The tag string matches the name of a view method, but it is not what the
            // command calls.
            super("addTextField", AddToEndStrategy.class);
            this.jsonName = jsonName;
            this.value = value;
            this.description = description;
            this.isDigitsOnly = isDigitsOnly;
            this.errors = errors;
            this.fieldType = fieldType;
            this.hint = hint;
        }

        @Override
        public void apply(MethodFieldsViewState mvpView) {
            mvpView.showCapsTextField(jsonName,value,description,isDigitsOnly,errors,fieldType,hint);
        }
    }

    public class AddPhoneFieldCommand extends ViewCommand<MethodFieldsViewState> {
        public final String jsonName;
        public final boolean isRequired;
        public final String hint;
        public final String value;
        public final String error;
        public final String errorName;
        public final Map<String, String> errors;
        public final String input;
        public final Long code;
        public final List<Country> inputs;
        public final String inputStep;

        AddPhoneFieldCommand(String jsonName, boolean isRequired, String hint, String value, String error, String errorName, Map<String, String> errors, String input, Long code, List<Country> inputs, String inputStep) {
            // Appended. Every phone field is kept and recreated in order on attach.
            super("addPhoneField", AddToEndStrategy.class);
            this.jsonName = jsonName;
            this.isRequired = isRequired;
            this.hint = hint;
            this.value = value;
            this.error = error;
            this.errorName = errorName;
            this.errors = errors;
            this.input = input;
            this.code = code;
            this.inputs = inputs;
            this.inputStep = inputStep;
        }

        @Override
        public void apply(MethodFieldsViewState mvpView) {
            mvpView.showPhoneField(jsonName,isRequired,hint,value,error,errorName,errors,input,code,inputs,inputStep);
        }
    }

    public class AddSelectFieldCommand extends ViewCommand<MethodFieldsViewState> {
        public final String jsonName;
        public final String errorCode;
        public final List<Option> options;
        public final Map<String, String> errors;
        public final String message;

        AddSelectFieldCommand(String jsonName, String errorCode, List<Option> options, Map<String, String> errors, String message) {
            // Appended, so a select field is added again each time a view attaches.
            super("addSelectField", AddToEndStrategy.class);
            this.jsonName = jsonName;
            this.errorCode = errorCode;
            this.options = options;
            this.errors = errors;
            this.message = message;
        }

        @Override
        public void apply(MethodFieldsViewState mvpView) {
            mvpView.showSelectField(jsonName,errorCode,options,errors,message);
        }
    }

    public class AddCardDateFieldCommand extends ViewCommand<MethodFieldsViewState> {
        public final String jsonName;
        public final String value;
        public final String description;
        public final String initialDate;

        AddCardDateFieldCommand(String jsonName, String value, String description, String initialDate) {
            // Appended, like the other field-adding commands.
            super("addCardDateField", AddToEndStrategy.class);
            this.jsonName = jsonName;
            this.value = value;
            this.description = description;
            this.initialDate = initialDate;
        }

        @Override
        public void apply(MethodFieldsViewState mvpView) {
            mvpView.showInputField(jsonName,value,description,initialDate);
        }
    }

    public class AddCardNumberFieldCommand extends ViewCommand<MethodFieldsViewState> {
        public final String jsonName;
        public final String value;
        public final String description;
        public final String initialValue;
        public final Map<String, String> errors;

        AddCardNumberFieldCommand(String jsonName, String value, String description, String initialValue, Map<String, String> errors) {
            // Appended, like the other field-adding commands.
            super("addCardNumberField", AddToEndStrategy.class);
            this.jsonName = jsonName;
            this.value = value;
            this.description = description;
            this.initialValue = initialValue;
            this.errors = errors;
        }

        @Override
        public void apply(MethodFieldsViewState mvpView) {
            mvpView.showValueField(jsonName,value,description,initialValue,errors);
        }
    }

    public class SetConfirmButtonTitleCommand extends ViewCommand<MethodFieldsViewState> {
        public final int id;

        SetConfirmButtonTitleCommand(int id) {
            // Replaced by the next command of this class, so one button title is restored.
            super("setConfirmButtonTitle", AddToEndSingleStrategy.class);
            this.id = id;
        }

        @Override
        public void apply(MethodFieldsViewState mvpView) {
            mvpView.showTitleRes(id);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<MethodFieldsViewState> {
        ShowLoadingCommand() {
            // The loading tag is shared with HideLoadingCommand, so the queue holds at most one of
            // the pair: whichever was called last.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(MethodFieldsViewState mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<MethodFieldsViewState> {
        HideLoadingCommand() {
            // Same loading tag as ShowLoadingCommand. Adding this command removes a queued show,
            // so a view attaching later does not display a spinner that was already hidden.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(MethodFieldsViewState mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowContentCommand extends ViewCommand<MethodFieldsViewState> {
        ShowContentCommand() {
            // The content tag is shared with HideContentCommand, so only the latest of the two
            // calls is restored on attach.
            super("content", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(MethodFieldsViewState mvpView) {
            mvpView.showContent();
        }
    }

    public class HideContentCommand extends ViewCommand<MethodFieldsViewState> {
        HideContentCommand() {
            // Same content tag as ShowContentCommand. Adding this command removes a queued show
            // command, and the reverse also holds.
            super("content", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(MethodFieldsViewState mvpView) {
            mvpView.hideContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<MethodFieldsViewState> {
        public final Throwable error;

        ShowErrorCommand(Throwable error) {
            // Removed after one delivery, so a reported throwable is shown once, on the current
            // view or on the next one to attach.
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(MethodFieldsViewState mvpView) {
            mvpView.showError(error);
        }
    }

    public class ShowCheckboxFieldCommand extends ViewCommand<MethodFieldsViewState> {
        public final String name;
        public final String title;
        public final boolean defaultValue;

        ShowCheckboxFieldCommand(String name, String title, boolean defaultValue) {
            // Appended. A second call with the same name adds another entry instead of replacing
            // the first.
            super("showCheckboxField", AddToEndStrategy.class);
            this.name = name;
            this.title = title;
            this.defaultValue = defaultValue;
        }

        @Override
        public void apply(MethodFieldsViewState mvpView) {
            mvpView.showCheckboxField(name,title,defaultValue);
        }
    }

    public class SetFieldVisibleCommand extends ViewCommand<MethodFieldsViewState> {
        public final String name;
        public final boolean visible;

        SetFieldVisibleCommand(String name, boolean visible) {
            // The tag is built from the field name. For example, hiding "a", then hiding "b", then
            // showing "a" leaves two entries: "setFieldVisible:b" with false and
            // "setFieldVisible:a" with true. A null name yields the tag "setFieldVisible:null"
            // through string concatenation.
            super("setFieldVisible:" + name, AddToEndSingleTagStrategy.class);
            this.name = name;
            this.visible = visible;
        }

        @Override
        public void apply(MethodFieldsViewState mvpView) {
            mvpView.setFieldVisible(name,visible);
        }
    }
}
