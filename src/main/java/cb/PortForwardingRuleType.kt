package cb

/** Kind of a port-forwarding rule. */
enum class PortForwardingRuleType {
    Local,
    Remote,
    Dynamic
}
