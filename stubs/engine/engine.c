/* The native game engine stand-in: each JNI method that src/main/java declares appends one line
 * (the method name and its arguments) to the file named by ENGINE_LOG (stderr when unset) and
 * returns null, 0 or an empty value. Generated from the native declarations. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

static FILE *log_open(void) {
    const char *path = getenv("ENGINE_LOG");
    FILE *f = path ? fopen(path, "a") : NULL;
    return f ? f : stderr;
}

static void log_close(FILE *f) {
    fputc('\n', f);
    if (f != stderr) fclose(f); else fflush(f);
}

static void log_str(JNIEnv *env, FILE *f, jstring s) {
    if (!s) { fputs(" null", f); return; }
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    fprintf(f, " %s", c);
    (*env)->ReleaseStringUTFChars(env, s, c);
}

static void log_obj(JNIEnv *env, FILE *f, jobject o, const char *kind) {
    if (!o) fputs(" null", f);
    else if (kind) fprintf(f, " %s[%d]", kind, (int)(*env)->GetArrayLength(env, (jarray)o));
    else fputs(" object", f);
}

JNIEXPORT void JNICALL Java_referenceProject_manRobu_illinoisEqu_DeviceHelper_tagReMa(JNIEnv *env, jobject self, jboolean a0, jint a1, jint a2) {
    FILE *f = log_open();
    fputs("tagReMa", f);
    fprintf(f, " %s", a0 ? "true" : "false");
    fprintf(f, " %d", (int)a1);
    fprintf(f, " %d", (int)a2);
    log_close(f);
}

JNIEXPORT void JNICALL Java_referenceProject_manRobu_illinoisEqu_DeviceHelper_hashInstantiation(JNIEnv *env, jobject self, jobject a0, jobject a1) {
    FILE *f = log_open();
    fputs("hashInstantiation", f);
    log_obj(env, f, a0, NULL);
    log_obj(env, f, a1, NULL);
    log_close(f);
}

JNIEXPORT void JNICALL Java_referenceProject_manRobu_illinoisEqu_DeviceHelper_operSco(JNIEnv *env, jobject self, jbyteArray a0) {
    FILE *f = log_open();
    fputs("operSco", f);
    log_obj(env, f, a0, "byte");
    log_close(f);
}

JNIEXPORT void JNICALL Java_referenceProject_manRobu_illinoisEqu_InputBarController_slotPostfixCl(JNIEnv *env, jobject self, jstring a0) {
    FILE *f = log_open();
    fputs("slotPostfixCl", f);
    log_str(env, f, a0);
    log_close(f);
}

JNIEXPORT void JNICALL Java_referenceProject_manRobu_illinoisEqu_InputBarController_raAu(JNIEnv *env, jobject self, jstring a0) {
    FILE *f = log_open();
    fputs("raAu", f);
    log_str(env, f, a0);
    log_close(f);
}

JNIEXPORT void JNICALL Java_referenceProject_manRobu_illinoisEqu_InputBarController_buProcEnca(JNIEnv *env, jobject self, jstring a0) {
    FILE *f = log_open();
    fputs("buProcEnca", f);
    log_str(env, f, a0);
    log_close(f);
}

JNIEXPORT void JNICALL Java_referenceProject_manRobu_illinoisEqu_TextBitmapRenderer_comboCandidate(JNIEnv *env, jobject self, jint a0, jint a1, jbyteArray a2) {
    FILE *f = log_open();
    fputs("comboCandidate", f);
    fprintf(f, " %d", (int)a0);
    fprintf(f, " %d", (int)a1);
    log_obj(env, f, a2, "byte");
    log_close(f);
}

JNIEXPORT void JNICALL Java_referenceProject_manRobu_illinoisEqu_arrayModem_loSuspTag(JNIEnv *env, jobject self, jint a0, jstring a1, jint a2) {
    FILE *f = log_open();
    fputs("loSuspTag", f);
    fprintf(f, " %d", (int)a0);
    log_str(env, f, a1);
    fprintf(f, " %d", (int)a2);
    log_close(f);
}

JNIEXPORT void JNICALL Java_referenceProject_manRobu_illinoisEqu_arrayModem_slotMagicSupport(JNIEnv *env, jobject self, jint a0, jstring a1) {
    FILE *f = log_open();
    fputs("slotMagicSupport", f);
    fprintf(f, " %d", (int)a0);
    log_str(env, f, a1);
    log_close(f);
}

JNIEXPORT void JNICALL Java_referenceProject_manRobu_illinoisEqu_arrayModem_defineRankSe(JNIEnv *env, jobject self, jint a0) {
    FILE *f = log_open();
    fputs("defineRankSe", f);
    fprintf(f, " %d", (int)a0);
    log_close(f);
}

JNIEXPORT jintArray JNICALL Java_referenceProject_manRobu_illinoisEqu_breaForwardingInfi_assignmentCompileOverhead(JNIEnv *env, jobject self) {
    FILE *f = log_open();
    fputs("assignmentCompileOverhead", f);
    log_close(f);
    return (*env)->NewIntArray(env, 0);
}

JNIEXPORT void JNICALL Java_referenceProject_manRobu_illinoisEqu_delegationSyn_cursorInteracts(JNIEnv *env, jobject self, jint a0) {
    FILE *f = log_open();
    fputs("cursorInteracts", f);
    fprintf(f, " %d", (int)a0);
    log_close(f);
}

JNIEXPORT void JNICALL Java_referenceProject_manRobu_illinoisEqu_interactsDocumentCommunication_registerAs(JNIEnv *env, jobject self, jint a0, jint a1, jlong a2, jlong a3, jlong a4) {
    FILE *f = log_open();
    fputs("registerAs", f);
    fprintf(f, " %d", (int)a0);
    fprintf(f, " %d", (int)a1);
    fprintf(f, " %lld", (long long)a2);
    fprintf(f, " %lld", (long long)a3);
    fprintf(f, " %lld", (long long)a4);
    log_close(f);
}

JNIEXPORT void JNICALL Java_referenceProject_manRobu_illinoisEqu_interactsDocumentCommunication_roPrimeFle(JNIEnv *env, jobject self, jint a0, jint a1, jint a2, jstring a3, jbyteArray a4) {
    FILE *f = log_open();
    fputs("roPrimeFle", f);
    fprintf(f, " %d", (int)a0);
    fprintf(f, " %d", (int)a1);
    fprintf(f, " %d", (int)a2);
    log_str(env, f, a3);
    log_obj(env, f, a4, "byte");
    log_close(f);
}

JNIEXPORT void JNICALL Java_referenceProject_manRobu_illinoisEqu_lockIllinoisSpe_performanceCoFunction(JNIEnv *env, jobject self, jfloat a0, jfloat a1, jfloat a2, jlong a3) {
    FILE *f = log_open();
    fputs("performanceCoFunction", f);
    fprintf(f, " %g", (double)a0);
    fprintf(f, " %g", (double)a1);
    fprintf(f, " %g", (double)a2);
    fprintf(f, " %lld", (long long)a3);
    log_close(f);
}

JNIEXPORT void JNICALL Java_referenceProject_manRobu_illinoisEqu_mechanismSt_apply(JNIEnv *env, jobject self, jstring a0, jint a1, jint a2, jfloat a3, jboolean a4) {
    FILE *f = log_open();
    fputs("apply", f);
    log_str(env, f, a0);
    fprintf(f, " %d", (int)a1);
    fprintf(f, " %d", (int)a2);
    fprintf(f, " %g", (double)a3);
    fprintf(f, " %s", a4 ? "true" : "false");
    log_close(f);
}

JNIEXPORT void JNICALL Java_referenceProject_manRobu_illinoisEqu_mechanismSt_equiDereference(JNIEnv *env, jobject self, jstring a0, jint a1) {
    FILE *f = log_open();
    fputs("equiDereference", f);
    log_str(env, f, a0);
    fprintf(f, " %d", (int)a1);
    log_close(f);
}

JNIEXPORT void JNICALL Java_referenceProject_manRobu_illinoisEqu_mechanismSt_progSet(JNIEnv *env, jobject self, jstring a0, jint a1) {
    FILE *f = log_open();
    fputs("progSet", f);
    log_str(env, f, a0);
    fprintf(f, " %d", (int)a1);
    log_close(f);
}

JNIEXPORT void JNICALL Java_referenceProject_manRobu_illinoisEqu_prDemarshal_surfaceCreated(JNIEnv *env, jobject self) {
    FILE *f = log_open();
    fputs("surfaceCreated", f);
    log_close(f);
}

JNIEXPORT void JNICALL Java_referenceProject_manRobu_illinoisEqu_prDemarshal_surfaceChanged(JNIEnv *env, jobject self, jint a0, jint a1) {
    FILE *f = log_open();
    fputs("surfaceChanged", f);
    fprintf(f, " %d", (int)a0);
    fprintf(f, " %d", (int)a1);
    log_close(f);
}

JNIEXPORT void JNICALL Java_referenceProject_manRobu_illinoisEqu_prDemarshal_refresh(JNIEnv *env, jobject self) {
    FILE *f = log_open();
    fputs("refresh", f);
    log_close(f);
}

JNIEXPORT void JNICALL Java_referenceProject_manRobu_illinoisEqu_prDemarshal_handlePoint(JNIEnv *env, jobject self, jint a0, jfloat a1, jfloat a2) {
    FILE *f = log_open();
    fputs("handlePoint", f);
    fprintf(f, " %d", (int)a0);
    fprintf(f, " %g", (double)a1);
    fprintf(f, " %g", (double)a2);
    log_close(f);
}

JNIEXPORT void JNICALL Java_referenceProject_manRobu_illinoisEqu_prDemarshal_handlePoints(JNIEnv *env, jobject self, jintArray a0, jfloatArray a1, jfloatArray a2) {
    FILE *f = log_open();
    fputs("handlePoints", f);
    log_obj(env, f, a0, "int");
    log_obj(env, f, a1, "float");
    log_obj(env, f, a2, "float");
    log_close(f);
}

JNIEXPORT void JNICALL Java_referenceProject_manRobu_illinoisEqu_prDemarshal_moveTo(JNIEnv *env, jobject self, jint a0, jfloat a1, jfloat a2) {
    FILE *f = log_open();
    fputs("moveTo", f);
    fprintf(f, " %d", (int)a0);
    fprintf(f, " %g", (double)a1);
    fprintf(f, " %g", (double)a2);
    log_close(f);
}

JNIEXPORT void JNICALL Java_referenceProject_manRobu_illinoisEqu_prDemarshal_layoutLines(JNIEnv *env, jobject self, jintArray a0, jfloatArray a1, jfloatArray a2) {
    FILE *f = log_open();
    fputs("layoutLines", f);
    log_obj(env, f, a0, "int");
    log_obj(env, f, a1, "float");
    log_obj(env, f, a2, "float");
    log_close(f);
}

JNIEXPORT void JNICALL Java_referenceProject_manRobu_illinoisEqu_prDemarshal_onTouch(JNIEnv *env, jobject self, jint a0, jfloat a1, jfloat a2) {
    FILE *f = log_open();
    fputs("onTouch", f);
    fprintf(f, " %d", (int)a0);
    fprintf(f, " %g", (double)a1);
    fprintf(f, " %g", (double)a2);
    log_close(f);
}

JNIEXPORT void JNICALL Java_referenceProject_manRobu_illinoisEqu_prDemarshal_update(JNIEnv *env, jobject self, jintArray a0, jfloatArray a1, jfloatArray a2) {
    FILE *f = log_open();
    fputs("update", f);
    log_obj(env, f, a0, "int");
    log_obj(env, f, a1, "float");
    log_obj(env, f, a2, "float");
    log_close(f);
}

JNIEXPORT void JNICALL Java_referenceProject_manRobu_illinoisEqu_prDemarshal_invokeCall(JNIEnv *env, jobject self, jint a0) {
    FILE *f = log_open();
    fputs("invokeCall", f);
    fprintf(f, " %d", (int)a0);
    log_close(f);
}

JNIEXPORT void JNICALL Java_referenceProject_manRobu_illinoisEqu_prDemarshal_insertText(JNIEnv *env, jobject self, jstring a0) {
    FILE *f = log_open();
    fputs("insertText", f);
    log_str(env, f, a0);
    log_close(f);
}

JNIEXPORT void JNICALL Java_referenceProject_manRobu_illinoisEqu_prDemarshal_stop(JNIEnv *env, jobject self) {
    FILE *f = log_open();
    fputs("stop", f);
    log_close(f);
}

JNIEXPORT void JNICALL Java_referenceProject_manRobu_illinoisEqu_prDemarshal_flush(JNIEnv *env, jobject self) {
    FILE *f = log_open();
    fputs("flush", f);
    log_close(f);
}

JNIEXPORT void JNICALL Java_referenceProject_manRobu_illinoisEqu_snDemarshal_cleaRank(JNIEnv *env, jobject self, jint a0, jint a1) {
    FILE *f = log_open();
    fputs("cleaRank", f);
    fprintf(f, " %d", (int)a0);
    fprintf(f, " %d", (int)a1);
    log_close(f);
}

JNIEXPORT void JNICALL Java_lanraRa_nativeDec_specificationRepresentOp_AdController_clFirmwareHier(JNIEnv *env, jobject self, jstring a0) {
    FILE *f = log_open();
    fputs("clFirmwareHier", f);
    log_str(env, f, a0);
    log_close(f);
}

JNIEXPORT void JNICALL Java_lanraRa_nativeDec_specificationRepresentOp_AdController_dataBase(JNIEnv *env, jobject self, jstring a0, jstring a1) {
    FILE *f = log_open();
    fputs("dataBase", f);
    log_str(env, f, a0);
    log_str(env, f, a1);
    log_close(f);
}

JNIEXPORT jstring JNICALL Java_lanraRa_nativeDec_specificationRepresentOp_AdController_intCaModem(JNIEnv *env, jobject self, jstring a0) {
    FILE *f = log_open();
    fputs("intCaModem", f);
    log_str(env, f, a0);
    log_close(f);
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT void JNICALL Java_lanraRa_nativeDec_specificationRepresentOp_AdController_ordinaryCommDriver(JNIEnv *env, jobject self, jstring a0, jint a1) {
    FILE *f = log_open();
    fputs("ordinaryCommDriver", f);
    log_str(env, f, a0);
    fprintf(f, " %d", (int)a1);
    log_close(f);
}

JNIEXPORT void JNICALL Java_lanraRa_nativeDec_specificationRepresentOp_AdController_paIn(JNIEnv *env, jobject self, jstring a0, jstring a1, jboolean a2, jstring a3) {
    FILE *f = log_open();
    fputs("paIn", f);
    log_str(env, f, a0);
    log_str(env, f, a1);
    fprintf(f, " %s", a2 ? "true" : "false");
    log_str(env, f, a3);
    log_close(f);
}

JNIEXPORT jbyteArray JNICALL Java_lanraRa_nativeDec_specificationRepresentOp_AdController_partDead(JNIEnv *env, jobject self, jstring a0) {
    FILE *f = log_open();
    fputs("partDead", f);
    log_str(env, f, a0);
    log_close(f);
    return (*env)->NewByteArray(env, 0);
}

JNIEXPORT void JNICALL Java_lanraRa_nativeDec_specificationRepresentOp_AdController_textLevel(JNIEnv *env, jobject self, jstring a0, jstring a1, jint a2) {
    FILE *f = log_open();
    fputs("textLevel", f);
    log_str(env, f, a0);
    log_str(env, f, a1);
    fprintf(f, " %d", (int)a2);
    log_close(f);
}

JNIEXPORT void JNICALL Java_lanraRa_nativeDec_specificationRepresentOp_pattArgumentMo_proceduralDefine(JNIEnv *env, jobject self) {
    FILE *f = log_open();
    fputs("proceduralDefine", f);
    log_close(f);
}

JNIEXPORT void JNICALL Java_lanraRa_nativeDec_specificationRepresentOp_raLiFor_referLa(JNIEnv *env, jobject self, jint a0, jint a1) {
    FILE *f = log_open();
    fputs("referLa", f);
    fprintf(f, " %d", (int)a0);
    fprintf(f, " %d", (int)a1);
    log_close(f);
}

JNIEXPORT void JNICALL Java_lanraRa_nativeDec_specificationRepresentOp_integrateCoHard_ImagePicker_opaHandInterpreter(JNIEnv *env, jobject self, jstring a0) {
    FILE *f = log_open();
    fputs("opaHandInterpreter", f);
    log_str(env, f, a0);
    log_close(f);
}

JNIEXPORT void JNICALL Java_lanraRa_immLoadPref_micFormal_instantiatedDeclarationNetwork_hardIncrGui(JNIEnv *env, jobject self) {
    FILE *f = log_open();
    fputs("hardIncrGui", f);
    log_close(f);
}

JNIEXPORT void JNICALL Java_lanraRa_immLoadPref_micFormal_instantiatedDeclarationNetwork_moHooSubtype(JNIEnv *env, jobject self, jstring a0, jint a1, jstring a2) {
    FILE *f = log_open();
    fputs("moHooSubtype", f);
    log_str(env, f, a0);
    fprintf(f, " %d", (int)a1);
    log_str(env, f, a2);
    log_close(f);
}

JNIEXPORT void JNICALL Java_lanraRa_iteratorDiaPackage_banGamGett_microHierScro_memberLinkFlex(JNIEnv *env, jobject self, jint a0, jstring a1) {
    FILE *f = log_open();
    fputs("memberLinkFlex", f);
    fprintf(f, " %d", (int)a0);
    log_str(env, f, a1);
    log_close(f);
}

JNIEXPORT void JNICALL Java_lanraRa_iteratorDiaPackage_banGamGett_microHierScro_integrateMai(JNIEnv *env, jobject self, jint a0, jstring a1) {
    FILE *f = log_open();
    fputs("integrateMai", f);
    fprintf(f, " %d", (int)a0);
    log_str(env, f, a1);
    log_close(f);
}

JNIEXPORT void JNICALL Java_lanraRa_iteratorDiaPackage_banGamGett_microHierScro_lasSpecializationSo(JNIEnv *env, jobject self, jstring a0, jstring a1, jstring a2) {
    FILE *f = log_open();
    fputs("lasSpecializationSo", f);
    log_str(env, f, a0);
    log_str(env, f, a1);
    log_str(env, f, a2);
    log_close(f);
}

JNIEXPORT void JNICALL Java_lanraRa_iteratorDiaPackage_banGamGett_microHierScro_namespaceSc(JNIEnv *env, jobject self, jstring a0, jstring a1, jstring a2, jstring a3) {
    FILE *f = log_open();
    fputs("namespaceSc", f);
    log_str(env, f, a0);
    log_str(env, f, a1);
    log_str(env, f, a2);
    log_str(env, f, a3);
    log_close(f);
}

JNIEXPORT void JNICALL Java_lanraRa_iteratorDiaPackage_banGamGett_microHierScro_evDebEx(JNIEnv *env, jobject self, jint a0, jstring a1) {
    FILE *f = log_open();
    fputs("evDebEx", f);
    fprintf(f, " %d", (int)a0);
    log_str(env, f, a1);
    log_close(f);
}

JNIEXPORT void JNICALL Java_lanraRa_iteratorDiaPackage_banGamGett_microHierScro_hasCo(JNIEnv *env, jobject self, jint a0, jstring a1) {
    FILE *f = log_open();
    fputs("hasCo", f);
    fprintf(f, " %d", (int)a0);
    log_str(env, f, a1);
    log_close(f);
}

JNIEXPORT void JNICALL Java_lanraRa_iteratorDiaPackage_banGamGett_microHierScro_contScreen(JNIEnv *env, jobject self, jint a0, jstring a1) {
    FILE *f = log_open();
    fputs("contScreen", f);
    fprintf(f, " %d", (int)a0);
    log_str(env, f, a1);
    log_close(f);
}

JNIEXPORT void JNICALL Java_lanraRa_iteratorDiaPackage_banGamGett_microHierScro_fieDaPlatform(JNIEnv *env, jobject self) {
    FILE *f = log_open();
    fputs("fieDaPlatform", f);
    log_close(f);
}

JNIEXPORT void JNICALL Java_lanraRa_iteratorDiaPackage_banGamGett_microHierScro_deCommInc(JNIEnv *env, jobject self) {
    FILE *f = log_open();
    fputs("deCommInc", f);
    log_close(f);
}

JNIEXPORT void JNICALL Java_lanraRa_iteratorDiaPackage_banGamGett_microHierScro_paPrProcess(JNIEnv *env, jobject self, jint a0, jstring a1) {
    FILE *f = log_open();
    fputs("paPrProcess", f);
    fprintf(f, " %d", (int)a0);
    log_str(env, f, a1);
    log_close(f);
}

JNIEXPORT void JNICALL Java_lanraRa_iteratorDiaPackage_banGamGett_microHierScro_deMani(JNIEnv *env, jobject self, jstring a0, jstring a1, jstring a2, jstring a3, jstring a4) {
    FILE *f = log_open();
    fputs("deMani", f);
    log_str(env, f, a0);
    log_str(env, f, a1);
    log_str(env, f, a2);
    log_str(env, f, a3);
    log_str(env, f, a4);
    log_close(f);
}

JNIEXPORT void JNICALL Java_lanraRa_iteratorDiaPackage_banGamGett_microHierScro_strComputerBusiness(JNIEnv *env, jobject self) {
    FILE *f = log_open();
    fputs("strComputerBusiness", f);
    log_close(f);
}
